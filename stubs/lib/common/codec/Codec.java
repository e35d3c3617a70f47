/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.codec;

public interface Codec
{
   byte[] encode(byte[] data) throws CodecException;

   byte[] decode(byte[] data) throws CodecException;
}
