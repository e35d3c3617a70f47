/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.util;

/** Thrown when a byte range does not lie inside an array. */
public class ByteRangeException extends Exception {
	public ByteRangeException(String message) {
		super(message);
	}
}
