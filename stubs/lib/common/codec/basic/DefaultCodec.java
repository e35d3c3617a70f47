/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.codec.basic;

import lib.common.codec.Codec;

/** codec that leaves the data as it is */
public class DefaultCodec implements Codec
{
   public byte[] encode(byte[] data)
   {
      return data;
   }

   public byte[] decode(byte[] data)
   {
      return data;
   }
}
