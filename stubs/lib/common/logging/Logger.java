/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.logging;

/** named logger writing to the standard error stream */
public class Logger
{
   private String name;

   public Logger(String name)
   {
      this.name = name;
   }

   public void log(String message, Throwable e)
   {
      System.err.println(this.name + ": " + message + " " + e);
   }
}
