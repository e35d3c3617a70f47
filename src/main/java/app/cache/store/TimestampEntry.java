package app.cache.store;

/**
 *  Identical to {@link CacheEntry}, except that the entry key is derived
 * from the time value.
 * 
 */
public class TimestampEntry extends CacheEntry
{
   private TimestampFormatter formatter;
   
   public TimestampEntry(TimestampFormatter formatter)
   {
      this.formatter = formatter;
   }
   
   /** does nothing, the key is derived from the time */
   public void setKey(Object key) {}
   
   public void setTime(long time)
   {
      super.setTime(time);
      super.setKey(this.formatter.format(time));
   }
}
