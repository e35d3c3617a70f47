package ajk.uth.ll.suri;

import codec.core.format.handlers.NestedHandler;

/**
 * A nested element: a base element handed out by <code>ElementFactory</code>, which
 * clones a set template along with its child.
 * @see BaseElement
 */
public class NestedTemplate extends BaseElement implements NestedHandler {
}
