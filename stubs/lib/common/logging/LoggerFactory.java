/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.logging;

/** hands out loggers by name */
public class LoggerFactory
{
   public Logger getLogger(String name)
   {
      return new Logger(name);
   }
}
