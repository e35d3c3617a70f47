package ajk.uth.ll.suri;

import codec.core.format.handlers.BodyHandler;

/**
 * A body element: a base element handed out by <code>ElementFactory</code>, which
 * clones a set template along with its child.
 * @see BaseElement
 */
public class BodyTemplate extends BaseElement implements BodyHandler {
}
