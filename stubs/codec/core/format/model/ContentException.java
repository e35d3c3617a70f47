/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.model;

/** Thrown when a child element cannot give its content. */
public class ContentException extends Exception {
	public ContentException(String message) {
		super(message);
	}
}
