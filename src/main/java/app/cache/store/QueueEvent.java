/*
 * Application event whose data is a QueuedEntry. The short constructor uses id 0 and the current
 * time, and getEntry casts the data back.
 */
package app.cache.store;

import app.core.event.AppEvent;

/*
 * Event carrying a QueuedEntry.
 * 
 */
public class QueueEvent extends AppEvent
{
   public QueueEvent(Object source, QueuedEntry entry)
   {
      this(source, 0, System.currentTimeMillis(), entry);
   }
   
   public QueueEvent(Object source, int id, long timeStamp, 
      QueuedEntry entry)
   {
      super(source, id, timeStamp, entry);
   }
   
   public QueuedEntry getEntry()
   {
      return (QueuedEntry)getData();
   }
}
