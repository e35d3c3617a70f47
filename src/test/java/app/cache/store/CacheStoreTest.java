/*
 * Exercises the cache store: the ordered entry table and its change events, and the decoding and
 * encoding tables that hold entries back until they get a codec. It also covers entries that log
 * and drop data a codec refuses, the shared first-in first-out queue, timestamp keys, and cache
 * entry equality and naming. A shifting codec that can be made to refuse drives the codec cases.
 */
package app.cache.store;

import static org.junit.Assert.*;

import app.core.event.AppEvent;

import lib.common.codec.Codec;
import lib.common.codec.CodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

public class CacheStoreTest
{
   /** adds one to each byte on encoding, takes it off on decoding; or refuses */
   static class ShiftCodec implements Codec
   {
      /**
       * When set, both directions throw CodecException instead of shifting.
       */
      boolean refuse;

      public byte[] encode(byte[] data) throws CodecException
      {
         return shift(data, 1);
      }

      public byte[] decode(byte[] data) throws CodecException
      {
         return shift(data, -1);
      }

      private byte[] shift(byte[] data, int by) throws CodecException
      {
         if (refuse)
            throw new CodecException("refused");

         byte[] out = new byte[data.length];
         for (int i = 0; i < data.length; i++)
            out[i] = (byte) (data[i] + by);
         return out;
      }
   }

   /**
    * Builds an entry from a key and the platform-default bytes of the text.
    */
   private static CacheEntry entry(Object key, String data)
   {
      CacheEntry entry = new CacheEntry();
      entry.setKey(key);
      entry.setData(data.getBytes());
      return entry;
   }

   @Test
   public void entryTableKeepsOrderAndTellsItsListeners()
   {
      EntryTable table = new EntryTable();
      final Vector events = new Vector();
      table.addListener(new TableListener()
      {
         public void onEvent(AppEvent event)
         {
            events.addElement(event);
         }
      });
      CacheEntry a = entry("a", "1"), b = entry("b", "2"), c = entry("c", "3");
      table.put("a", a);
      table.put("b", b);
      table.put("c", c);
      // Putting a again moves it to the end, so the order becomes b, c, a, and the put still fires
      // an event.
      table.put("a", a);

      assertEquals(Arrays.asList("b", "c", "a"), Collections.list(table.keys()));
      assertEquals(Arrays.asList(b, c, a), Collections.list(table.values()));
      assertEquals("c", table.keyAt(1));
      assertSame(c, table.entryAt(1));
      // Matching is by equality, not identity, so a fresh entry with the same key and data counts.
      assertTrue(table.containsEntry(entry("a", "1")));
      assertSame(b, table.remove("b"));
      assertNull(table.remove("b"));
      assertFalse(table.containsEntry(b));

      // The five events are four puts and the one remove that found b; the failed second remove
      // fires nothing, puts carry id 0 and removals carry id 1.
      assertEquals(5, events.size());
      TableChangeEvent put = (TableChangeEvent) events.elementAt(0);
      TableChangeEvent removed = (TableChangeEvent) events.elementAt(4);
      assertEquals(0, put.getId());
      assertEquals("a", put.getKey());
      assertEquals(1, removed.getId());
      assertEquals("b", removed.getKey());
   }

   @Test
   public void codecTablesHoldEntriesBackUntilTheCodecIsSet()
   {
      DecodingTable decoding = new DecodingTable();
      for (int i = 0; i < 3; i++)
         decoding.put("k" + i, entry("k" + i, "bcd"));
      // Entries put before a codec is set are held back and are not yet in the table.
      assertEquals(0, decoding.size());

      decoding.setCodec(new ShiftCodec());
      // Setting the codec adds the held entries in put order, each rebuilt as a decoded entry, so
      // "bcd" shifts down to "abc".
      assertEquals(Arrays.asList("k0", "k1", "k2"), Collections.list(decoding.keys()));
      assertTrue(decoding.entryAt(2) instanceof DecodedEntry);
      assertEquals("abc", new String(decoding.entryAt(2).getData()));

      EncodingTable encoding = new EncodingTable();
      encoding.put("k", entry("k", "abc"));
      encoding.setCodec(new ShiftCodec());
      assertTrue(encoding.get("k") instanceof EncodedEntry);
      assertEquals("bcd", new String(encoding.get("k").getData()));

      TableRegistry registry = TableRegistry.getInstance();
      assertTrue(registry.getDecodedTable() instanceof DecodingTable);
      assertTrue(registry.getPlainTable() instanceof DecodingTable);
      assertTrue(registry.getEncodedTable() instanceof EncodingTable);
   }

   @Test
   public void refusingCodecLeavesNullDataAndLogs()
   {
      ShiftCodec codec = new ShiftCodec();
      codec.refuse = true;
      PrintStream err = System.err;
      ByteArrayOutputStream log = new ByteArrayOutputStream();
      // System.err is swapped for a buffer that catches the log line, and the finally block puts
      // the old stream back even if an assertion fails.
      System.setErr(new PrintStream(log, true));
      try
      {
         EncodedEntry encoded = new EncodedEntry(codec);
         encoded.setData("abc".getBytes());
         // A refused encode leaves the data null and logs the codec's message instead of throwing.
         assertNull(encoded.getData());
         assertTrue(log.toString().contains("refused"));

         log.reset();
         DecodedEntry decoded = new DecodedEntry(codec);
         decoded.setData("abc".getBytes());
         assertNull(decoded.getData());
         assertTrue(log.toString().contains("refused"));
      }
      finally
      {
         System.setErr(err);
      }
   }

   @Test
   public void entryQueueIsFirstInFirstOut()
   {
      // The incoming queue is a shared singleton, so the size check assumes that nothing else has
      // been queued in this run.
      EntryQueue queue = QueueRegistry.getInstance().getIncoming();
      QueuedEntry first = new QueuedEntry(0, entry("a", "1"));
      QueuedEntry second = new QueuedEntry(1, entry("b", "2"));
      queue.enqueue(first);
      queue.onEvent(new QueueEvent(this, second));
      // A queue event enqueues its entry, while a table change event is ignored.
      queue.onEvent(new TableChangeEvent(this, 0, "c"));

      assertEquals(2, queue.size());
      assertSame(first, queue.peek());
      assertSame(first, queue.dequeue());
      assertSame(second, queue.dequeue());
      // An empty queue gives null rather than throwing.
      assertNull(queue.dequeue());
      assertNull(queue.peek());
   }

   @Test
   public void timestampEntryIsKeyedByItsFormattedTime()
   {
      TimestampEntry entry = new TimestampEntry(new TimestampFormatter());
      entry.setTime(86400000L);
      // 86400000 ms is one day after the epoch, and the expected text uses the same pattern in the
      // default time zone, so the check holds in any zone.
      String key = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(86400000L));
      assertEquals(key, entry.getKey());
      entry.setKey("other");
      // The key always comes from the time, so setKey is ignored.
      assertEquals(key, entry.getKey());
   }

   @Test
   public void cacheEntryEqualityAndName()
   {
      CacheEntry a = entry("k", "abc");
      CacheEntry b = entry("k", "abc");
      assertEquals(a, b);
      // Time takes part in equality, as key and data do.
      b.setTime(1);
      assertFalse(a.equals(b));
      b.setTime(0);
      b.setKey(null);
      assertFalse(a.equals(b));
      b.setKey("k");
      b.setData("abd".getBytes());
      assertFalse(a.equals(b));

      assertEquals("k", a.toString());
      a.setKey(null);
      a.setTime(42);
      // With no key, the name falls back to the time.
      assertEquals("42", a.toString());
   }
}
