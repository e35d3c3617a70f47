/*
 * Turns a batch of requests into plain elements, adds each element to a data store and encodes the
 * whole batch into bytes. Key/value requests become new elements stamped with the loader's
 * priority, while requests that are already plain elements pass through unchanged. Requests are
 * handled one by one, and the first null or unusable request ends the batch with a
 * RequestException, so elements added before it stay in the store.
 */
package app.cache.loader;

import app.codec.plain.PlainElement;
import app.core.data.DataStore;
import app.core.request.BatchLoader;
import app.core.request.EntryStore;
import app.core.request.KeyValueRequest;
import app.core.request.Request;
import app.core.request.RequestException;
import app.core.request.StoreAdapter;

public class PageBatchLoader extends BatchLoader 
{
   /**
    * Adapter over the data store given to setStore; loadPages adds each element through it and
    * fails with a RequestException if it is null.
    */
   private EntryStore store = null;
   /**
    * Applied only to elements built from key/value requests; elements passed in as PlainElement
    * keep whatever priority they already have.
    */
   private int priority;

   public PageBatchLoader(DataStore dataStore, int loadPriority) 
   {
      this.setStore(dataStore);
      this.setPriority(loadPriority);
   }

   /**
    * Each call wraps the data store in a fresh StoreAdapter, replacing the previous one.
    */
   public void setStore(DataStore dataStore) 
   {
      this.store = new StoreAdapter(dataStore);
   }

   public void setPriority(int loadPriority) 
   {
      this.priority = loadPriority;
   }

   /**
    * Returns encode applied to an array whose slot i holds the element made from requests[i].
    */
   public byte[] loadPages(final Request[] requests) throws RequestException 
   {
      if (requests == null)
         throw new RequestException(strings[4]);

      PlainElement entry = null;
      PlainElement[] entries = new PlainElement[requests.length];

      try 
      {
         for (int i = 0; i < requests.length; i++) 
         {
            if (requests[i] == null)
               throw new RequestException(strings[6]);

            try 
            { // key/value requests are converted to plain elements
               KeyValueRequest request = (KeyValueRequest) requests[i];
               entry = new PlainElement(
                     request.getLabel(), request
                           .getValue(), request.getContext());
               entry.setPriority(this.priority);
            } 
            catch (ClassCastException e) 
            { // otherwise the request must already be a plain element
               // If this cast also fails, the ClassCastException is thrown from inside this
               // handler, so the outer catch reports it as an unknown request.
               entry = (PlainElement) requests[i];
            }

            if (entry == null)
               throw new RequestException(strings[6]);

            if (this.store != null) 
            {
               this.store.add(entry);
               entries[i] = entry;
            } 
            else 
            {
               throw new RequestException(strings[5]);
            }
         }

         return encode(entries);
      } 
      catch (ClassCastException e1) 
      { // unknown request
         throw new RequestException(strings[0]);
      } 
      catch (NullPointerException e2) 
      {
         throw new RequestException(strings[2] + entry.getLabel()
               + strings[1] + entry.getValue() + strings[3], e2);
      }
   }

   // message strings, stored obfuscated
   private static String[] strings;

   /**
    * Fills the seven message strings by XORing each character with one of five keys, chosen by the
    * character's position modulo 5, and interning the result.
    */
   static 
   {
      strings = new String[7];
      for (int i = 0; i < strings.length; i++) 
      {
         char[] workArray = "".toCharArray();
         for (int j = 0; j < workArray.length; j++) 
         {
            int key;
            switch (j % 5) 
            {
               case 0: key = 116; break;
               case 1: key = 22; break;
               case 2: key = 39; break;
               case 3: key = 71; break;
               default: key = 107; break;
            }
            workArray[j] ^= key;
         }
         strings[i] = new String(workArray).intern();
      }
   }
}
