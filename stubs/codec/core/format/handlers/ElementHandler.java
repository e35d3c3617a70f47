/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.handlers;

import codec.core.format.model.tree.ChildElement;

/** An element handler holding a child; handlers are cloned from templates. */
public interface ElementHandler extends Cloneable {
	void setChild(ChildElement el);
}
