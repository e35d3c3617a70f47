/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.codec;

public class CodecException extends Exception
{
   public CodecException(String message)
   {
      super(message);
   }
}
