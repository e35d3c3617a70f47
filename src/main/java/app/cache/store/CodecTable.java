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
   private EntryTable entries2;
   private Codec codec;
   
   public CodecTable()
   {
      this.entries2 = new EntryTable();
   }
   
   public CodecTable(Object tableName)
   {
      super(tableName);
      this.entries2 = new EntryTable();
   }
   
   /** 
    * enables decoding, adds delayed table entries 
    * takes each delayed entry from the front to preserve order
    */
   public void setCodec(Codec codec2)
   {
      synchronized (this.entries2)
      {
         if (codec2 == null)
            this.codec = new DefaultCodec();
         else
            this.codec = codec2;
         
         // put delayed entries to main table
         while (this.entries2.size() > 0)
         {
            Object key = this.entries2.keyAt(0);
            this.put(key, this.entries2.remove(key));
         }
      }
   }
   
   public void put(Object key, CacheEntry data)
   {
      synchronized (this.entries2)
      {
         if (this.codec == null)
            this.entries2.put(key, data);
         else
         {
            CacheEntry decoded = this.createEntry(this.codec);
            
            decoded.setTime(data.getTime());
            decoded.setKey(data.getKey());
            decoded.setData(data.getData());
                   
            super.put(key, decoded);
         }
      }
   }
   
   protected abstract CacheEntry createEntry(Codec codec2);
}
