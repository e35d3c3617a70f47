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

   public AppEvent(Object source, int id2, long timeStamp2, Object data2)
   {
      super(source);
      this.id = id2;
      this.timeStamp = timeStamp2;
      this.data = data2;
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
