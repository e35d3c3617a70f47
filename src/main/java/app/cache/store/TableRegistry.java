/*
 * Builds one shared set of three tables when the class loads and hands them out by key. The
 * decoded and plain tables are both DecodingTables and the encoded table is an EncodingTable, each
 * named by its own TableKey. CodecTable holds back puts until setCodec is called, so entries put
 * into these tables wait there until a codec is set.
 */
package app.cache.store;

import java.util.Hashtable;

/**
 * Singleton registry of the decoding and encoding <em>EntryTables</em>.
 * 
 */
public class TableRegistry
{
   private static TableRegistry instance = new TableRegistry();
   private Hashtable tables;
   
   public static TableRegistry getInstance()
   {
      return instance;
   }
   
   private TableRegistry()
   {
      this.tables = new Hashtable();
      
      this.register(TableKey.DECODED, 
         new DecodingTable(TableKey.DECODED));
      
      this.register(TableKey.PLAIN, 
         new DecodingTable(TableKey.PLAIN));
      
      this.register(TableKey.ENCODED, 
         new EncodingTable(TableKey.ENCODED));
   }
   
   private void register(Object key, EntryTable table)
   {
      this.tables.put(key, table);
   }
   
   public EntryTable getDecodedTable()
   {
      return (EntryTable) this.tables.get(TableKey.DECODED);
   }
   
   public EntryTable getPlainTable()
   {
      return (EntryTable) this.tables.get(TableKey.PLAIN);
   }
   
   public EntryTable getEncodedTable()
   {
      return (EntryTable) this.tables.get(TableKey.ENCODED);
   }
}
