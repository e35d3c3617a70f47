package ajk.uth.ll.suri;

import codec.core.format.handlers.HeaderHandler;

/**
 * A header element: a base element handed out by <code>ElementFactory</code>, which
 * clones a set template along with its child.
 * @see BaseElement
 */
public class HeaderTemplate extends BaseElement implements HeaderHandler {
}
