package app.core.event;

import java.util.EventObject;

/**
 * Application event: a source, an id telling what happened, a time stamp
 * and the data the event carries.
 * 
 */
public class AppEvent extends EventObject
{
   private int id;
   private long timeStamp;
   private Object data;

   public AppEvent(Object source, int id, long timeStamp, Object data)
   {
      super(source);
      this.id = id;
      this.timeStamp = timeStamp;
      this.data = data;
   }

   public int getId()
   {
      return this.id;
   }

   public Object getData()
   {
      return this.data;
   }
}
