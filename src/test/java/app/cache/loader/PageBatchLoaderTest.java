/*
 * Checks that a page batch loader puts each request's value into the store under its label and
 * returns the batch encoded as tab-separated lines. It also checks that each failure is wrapped in
 * a RequestException.
 */
package app.cache.loader;

import static org.junit.Assert.*;

import app.codec.plain.PlainElement;
import app.core.data.DataStore;
import app.core.request.KeyValueRequest;
import app.core.request.Request;
import app.core.request.RequestException;

import org.junit.Test;

public class PageBatchLoaderTest
{
   @Test
   public void loadsBatchIntoStoreAndEncodesIt() throws Exception
   {
      DataStore store = new DataStore();
      // A PlainElement is accepted as a request, and its tag 9 takes the place of a context.
      byte[] batch = new PageBatchLoader(store, 5).loadPages(new Request[] {
         new KeyValueRequest("a", "1", 1), new KeyValueRequest("b", "2", 2),
         new PlainElement("c", "3", 9) });

      // Each line holds the tag, label and value, in request order.
      assertEquals("1\ta\t1\n2\tb\t2\n9\tc\t3\n", new String(batch, "UTF-8"));
      assertEquals(3, store.size());
      assertEquals("1", store.get("a"));
      assertEquals("2", store.get("b"));
      assertEquals("3", store.get("c"));
   }

   @Test
   public void badBatchesEndInRequestException()
   {
      PageBatchLoader loader = new PageBatchLoader(new DataStore(), 0);
      try
      {
         loader.loadPages(null);
         fail("no batch");
      }
      catch (RequestException expected)
      {
      }

      try
      {
         // A request that is neither of the two kinds is refused.
         loader.loadPages(new Request[] { new Request() {} });
         fail("request of another kind");
      }
      catch (RequestException expected)
      {
      }

      try
      {
         loader.loadPages(new Request[] { new KeyValueRequest("a", null, 0) });
         fail("null value");
      }
      catch (RequestException e)
      {
         // The data store is a Hashtable, which throws NullPointerException on a null value, and
         // the loader keeps that exception as the cause.
         assertTrue(e.getCause() instanceof NullPointerException);
      }
   }
}
