/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.util;

/** Byte array helpers. */
public class Bytes {
	/**
	 * @return A copy of <code>length</code> bytes of <code>b</code> from <code>start</code>.
	 * @exception ByteRangeException If that range does not lie inside <code>b</code>.
	 */
	public static byte[] subArray(byte[] b, int start, int length) throws ByteRangeException {
		if (start < 0 || length < 0 || start > b.length - length) {
			throw new ByteRangeException("range " + start + "+" + length + " outside " + b.length + " bytes");
		}

		byte[] sub = new byte[length];
		System.arraycopy(b, start, sub, 0, length);
		return sub;
	}
}
