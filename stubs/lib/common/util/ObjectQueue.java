/*
 * Stand-in for the outside library lib.common, which is not part of this project.
 */
package lib.common.util;

import java.util.Vector;

/** first in, first out queue of objects */
public class ObjectQueue
{
   private Vector items = new Vector();

   public void enqueue(Object item)
   {
      this.items.addElement(item);
   }

   public Object dequeue() throws EmptyQueueException
   {
      Object item = this.peek();
      this.items.removeElementAt(0);
      return item;
   }

   public Object peek() throws EmptyQueueException
   {
      if (this.items.isEmpty())
         throw new EmptyQueueException();

      return this.items.elementAt(0);
   }

   public int size()
   {
      return this.items.size();
   }
}
