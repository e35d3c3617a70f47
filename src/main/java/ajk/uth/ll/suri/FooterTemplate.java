package ajk.uth.ll.suri;

import codec.core.format.handlers.FooterHandler;

/**
 * A footer element: a base element handed out by <code>ElementFactory</code>, which
 * clones a set template along with its child.
 * @see BaseElement
 */
public class FooterTemplate extends BaseElement implements FooterHandler {
}
