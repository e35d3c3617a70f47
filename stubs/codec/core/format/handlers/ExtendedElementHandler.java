/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.handlers;

import codec.core.format.model.tree.ChildElement;

/** An element handler holding a second child. */
public interface ExtendedElementHandler extends ElementHandler {
	void setExtraChild(ChildElement el);

	ChildElement getExtraChild();
}
