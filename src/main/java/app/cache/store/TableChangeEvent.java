/*
 * Application event that carries the changed key as its data, with the id telling which kind of
 * change happened; the short constructor stamps the current time.
 */
package app.cache.store;

import app.core.event.AppEvent;

/*
 * Event fired by EntryTable when a key is added (id 0) or removed (id 1);
 * carries the key.
 * 
 */
public class TableChangeEvent extends AppEvent
{
   public TableChangeEvent(Object source, int id, Object key)
   {
      this(source, id, System.currentTimeMillis(), key);
   }

   public TableChangeEvent(Object source, int id, long timeStamp, Object key) 
   {
      super(source, id, timeStamp, key);
   }

   public Object getKey() 
   {
      return getData();
   }

   /**
    * Joins the two fixed strings with the id and the key's text; the key must be non-null because
    * its toString is called.
    */
   public String toString() 
   {
      return strings[1] + getId()
         + strings[0] + this.getKey().toString();
   }

   // 2 strings, stored obfuscated
   private static String[] strings;

   /**
    * Builds both strings by XORing each character with one of five keys, chosen by position modulo
    * 5, and interning the result.
    */
   static 
   {
      strings = new String[2];
      char[] workArray;
      int len;
      for (int i = 0; i < strings.length; i++) 
      {
         workArray = "".toCharArray();
         len = workArray.length;
         for (int j = 0; j < len; j++) 
         {
            int key;
            switch (j % 5) 
            {
               case 0: key = 65; break;
               case 1: key = 39; break;
               case 2: key = 22; break;
               case 3: key = 59; break;
               default: key = 4; break;
            }
            workArray[j] ^= key;
         }
         strings[i] = new String(workArray).intern();
      }
   }
}
