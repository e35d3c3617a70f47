/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.util;

/** thrown on taking from an empty queue */
public class EmptyQueueException extends Exception
{
   public EmptyQueueException()
   {
      super("queue is empty");
   }
}
