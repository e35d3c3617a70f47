/*
 * Pairs a CacheEntry with an int index. Both values can be changed through setters, and neither
 * the constructor nor the setters check the index range or a null entry.
 */
package app.cache.store;

/**
 * Associates a {@link CacheEntry} object with an index.
 * 
 */
public class QueuedEntry 
{
   private int index;
   private CacheEntry entry;
   
   public QueuedEntry(int ndx, CacheEntry data)
   {
      this.setIndex(ndx);
      this.setEntry(data);
   }
   
   public CacheEntry getEntry()
   {
      return this.entry;
   }
   
   public void setEntry(CacheEntry data)
   {
      this.entry = data;
   }
   
   public int getIndex()
   {
      return this.index;
   }
   
   public void setIndex(int ndx)
   {
      this.index = ndx;
   }
}
