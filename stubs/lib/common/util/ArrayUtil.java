/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.util;

import java.util.Arrays;

public class ArrayUtil
{
   /** equal contents, or both null */
   public static boolean equals(byte[] a, byte[] b)
   {
      return Arrays.equals(a, b);
   }
}
