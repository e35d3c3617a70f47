/*
 * Drives the library from the outside in four steps and prints each result. It fills a base
 * element from the factory with a five-byte text child and a four-byte own part and parses one
 * input. It loads two key-value requests through a page batch loader into a data store. It puts
 * two cache entries into the registry's decoded table before giving that table a codec, then keys
 * a timestamp entry by the current time. The nested TextChild and ShiftCodec classes are the
 * caller's own parts that the library is handed.
 */
import ajk.uth.ll.suri.BaseElement;
import ajk.uth.ll.suri.ElementFactory;
import app.cache.loader.PageBatchLoader;
import app.cache.store.CacheEntry;
import app.cache.store.DecodingTable;
import app.cache.store.EntryTable;
import app.cache.store.TableRegistry;
import app.cache.store.TimestampEntry;
import app.cache.store.TimestampFormatter;
import app.codec.plain.PlainElement;
import app.core.data.DataStore;
import app.core.request.KeyValueRequest;
import app.core.request.Request;
import codec.core.format.model.content.ContentValue;
import codec.core.format.model.tree.ChildElement;
import lib.common.codec.Codec;

import java.util.Enumeration;

/**
 * Plays the library's caller. Run after the build: java -cp target/classes example/Example.java
 */
public class Example {
	/** The caller's child: a fixed number of bytes, whose content is them as text. */
	static class TextChild implements ChildElement {
		/**
		 * Sized by the constructor; parse and write copy exactly data.length bytes, so the array
		 * passed in must hold that many from start.
		 */
		byte[] data;

		TextChild(int length) {
			data = new byte[length];
		}

		public Object getContent() {
			return new ContentValue(new String(data));
		}

		public int getLength() {
			return data.length;
		}

		public int parse(byte[] raw, int start) {
			System.arraycopy(raw, start, data, 0, data.length);
			return data.length;
		}

		public int write(byte[] raw, int start) {
			System.arraycopy(data, 0, raw, start, data.length);
			return data.length;
		}

		public Object clone() {
			// Starts empty and then takes a copy of the array, so the clone keeps this length and
			// parsing into it leaves the original's bytes alone.
			TextChild c = new TextChild(0);
			c.data = (byte[]) data.clone();
			return c;
		}
	}

	/** The caller's codec: each byte of the stored data is one more than the decoded byte. */
	static class ShiftCodec implements Codec {
		public byte[] encode(byte[] data) {
			return shift(data, 1);
		}

		public byte[] decode(byte[] data) {
			return shift(data, -1);
		}

		/**
		 * Adds by to each byte and lets the cast wrap it, so decoding after encoding gives back
		 * every byte value unchanged.
		 */
		private static byte[] shift(byte[] data, int by) {
			byte[] out = new byte[data.length];
			for (int i = 0; i < data.length; i++) {
				out[i] = (byte) (data[i] + by);
			}
			return out;
		}
	}

	public static void main(String[] args) throws Exception {
		BaseElement element = (BaseElement) ElementFactory.getInstance().getBaseTemplate();
		element.setChild(new TextChild(5));
		element.setOwnLength(4);
		// Reads the five child bytes first and then the four own bytes, so all nine bytes are
		// used.
		int used = element.parse("HELLO1234".getBytes(), 0);
		System.out.println("element: parsed " + used + " bytes, toBytes() = " + new String(element.toBytes())
		    + ", build() = " + element.build());

		DataStore store = new DataStore();
		Request[] requests = {new KeyValueRequest("title", "Home", 1), new KeyValueRequest("lang", "en", 2)};
		// Each request becomes one line of its context as tag, its label and its value, joined by
		// tabs, and each value also lands in store under its label.
		byte[] batch = new PageBatchLoader(store, 3).loadPages(requests);
		System.out.print("batch:\n" + new String(batch, "UTF-8"));
		System.out.println("store: " + store);

		EntryTable table = TableRegistry.getInstance().getDecodedTable();
		String[] stored = {"jefy", "vfsb"};
		for (int i = 0; i < stored.length; i++) {
			CacheEntry entry = new CacheEntry();
			entry.setKey("entry" + i);
			entry.setData(stored[i].getBytes());
			table.put(entry.getKey(), entry);
		}
		// The table holds entries back until a codec is set, so this prints 0 entries.
		System.out.println("decoded table before setCodec: " + table.size() + " entries");
		((DecodingTable) table).setCodec(new ShiftCodec());
		// After setCodec the held entries appear in put order, each with its stored bytes shifted
		// down by one.
		for (Enumeration e = table.values(); e.hasMoreElements();) {
			CacheEntry entry = (CacheEntry) e.nextElement();
			System.out.println("decoded " + entry + ": " + new String(entry.getData()));
		}

		TimestampEntry stamped = new TimestampEntry(new TimestampFormatter());
		stamped.setTime(System.currentTimeMillis());
		// The key is the time formatted as yyyy-MM-dd HH:mm:ss, and setKey cannot change it.
		System.out.println("timestamp entry key: " + stamped.getKey());
	}
}
