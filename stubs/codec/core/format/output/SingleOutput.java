/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.output;

import codec.core.format.model.content.ContentValue;

/** An output element of one content, or of none. */
public class SingleOutput implements OutputElement {
	private ContentValue content;

	public SingleOutput() {
		this(null);
	}

	public SingleOutput(ContentValue c) {
		content = c;
	}

	public ContentValue getContent() {
		return content;
	}

	public String toString() {
		return "SingleOutput[" + content + "]";
	}
}
