package app.cache.store;

import lib.common.codec.Codec;
import lib.common.codec.basic.DefaultCodec;

/**
 * Abstract EntryTable decorator applies a codec object to entries
 * placed in the table. Delays adding entries until codec is set.
 * 
 */
public abstract class CodecTable extends EntryTable
{
   private EntryTable delayedEntries;
   private Codec codec;
   
   public CodecTable()
   {
      this.delayedEntries = new EntryTable();
   }
   
   public CodecTable(Object tableName)
   {
      super(tableName);
      this.delayedEntries = new EntryTable();
   }
   
   /** 
    * enables decoding, adds delayed table entries 
    * takes each delayed entry from the front to preserve order
    */
   public void setCodec(Codec codec)
   {
      synchronized (this.delayedEntries)
      {
         if (codec == null)
            this.codec = new DefaultCodec();
         else
            this.codec = codec;
         
         // put delayed entries to main table
         while (this.delayedEntries.size() > 0)
         {
            Object key = this.delayedEntries.keyAt(0);
            this.put(key, this.delayedEntries.remove(key));
         }
      }
   }
   
   public void put(Object key, CacheEntry data)
   {
      synchronized (this.delayedEntries)
      {
         if (this.codec == null)
            this.delayedEntries.put(key, data);
         else
         {
            CacheEntry entry = this.createEntry(this.codec);
            
            entry.setTime(data.getTime());
            entry.setKey(data.getKey());
            entry.setData(data.getData());
                   
            super.put(key, entry);
         }
      }
   }
   
   protected abstract CacheEntry createEntry(Codec codec);
}
