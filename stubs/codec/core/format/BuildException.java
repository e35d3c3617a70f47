/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format;

/** Thrown when an element cannot be built into an output element. */
public class BuildException extends Exception {
	public BuildException(String message) {
		super(message);
	}

	public BuildException(String message, Throwable cause) {
		super(message, cause);
	}
}
