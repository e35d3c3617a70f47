/*
 * Codec table whose entries are DecodedEntry objects, so the data put in are decoded on each read.
 */
package app.cache.store;

import lib.common.codec.Codec;

public class DecodingTable extends CodecTable
{
   public DecodingTable() 
   { 
      super(); 
   }
   
   public DecodingTable(Object name)
   {
      super(name);
   }
   
   protected CacheEntry createEntry(Codec codec)
   {
      return new DecodedEntry(codec);
   }
}
