/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.model.content;

/** The content of a child element: a value. */
public class ContentValue {
	private Object value;

	public ContentValue(Object v) {
		value = v;
	}

	public Object getValue() {
		return value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
