/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.errors;

/** Thrown when an element cannot be parsed or written. */
public class ElementException extends Exception {
	public ElementException(String message) {
		super(message);
	}
}
