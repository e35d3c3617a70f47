/*
 * Codec table whose entries are EncodedEntry objects, so the data put in are stored encoded with
 * the table's codec.
 */
package app.cache.store;

import lib.common.codec.Codec;

public class EncodingTable extends CodecTable
{
   public EncodingTable() 
   { 
      super(); 
   }
   
   public EncodingTable(Object name)
   {
      super(name);
   }
   
   protected CacheEntry createEntry(Codec codec)
   {
      return new EncodedEntry(codec);
   }
}
