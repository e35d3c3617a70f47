/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.model.tree;

import codec.core.errors.ElementException;
import codec.core.format.model.ContentException;

/** A child element, handed in by the framework. */
public interface ChildElement {
	/** @return The child's content, normally a <code>ContentValue</code>. */
	Object getContent() throws ContentException;

	int getLength();

	int parse(byte[] raw, int start) throws ElementException;

	int write(byte[] raw, int start) throws ElementException;

	Object clone();
}
