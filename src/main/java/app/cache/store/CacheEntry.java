/*
 * Holds one cached item: a byte payload, a key and a time value. Two entries are equal when all
 * three values match, and the string form comes from the key. Subclasses can override the getters
 * and setters to transform what is stored, and getSize and equals call the getters, so they see
 * those transformed values.
 */
package app.cache.store;

import lib.common.util.ArrayUtil;

public class CacheEntry 
{
   private byte[] data;
   private Object key;
   private long time;   

   public byte[] getData() 
   {
      return this.data;
   }
   
   public void setData(byte[] data) 
   {
     this.data = data;
   }

   public Object getKey() 
   {
      return key;
   }
   
   public void setKey(Object key) 
   {
      this.key = key;
   }

   /**
    * Returns 0 when getData returns null.
    */
   public int getSize() 
   {
      byte[] entryData = this.getData();
      if (entryData == null)
         return 0;
      
      return entryData.length;
   }
   
   public long getTime() 
   {
      return this.time;
   }
   
   public void setTime(long time) 
   {
      this.time = time;
   }

   /**
    * Any object that is not a CacheEntry gives false. A null key matches only a null key, and the
    * data are compared through ArrayUtil.equals.
    */
   public boolean equals(Object arg) 
   {
      if (arg == null)
         return false;

      CacheEntry entry;
      try 
      {
         entry = (CacheEntry) arg;
      } 
      catch (ClassCastException e) 
      {
         return false;
      }

      boolean equal = true;
      
      equal = equal && this.getTime() == entry.getTime();

      if (this.getKey() == null) 
      {
         equal = equal && (entry.getKey() == null);
      } 
      else 
      {
         equal = equal && this.getKey().equals(entry.getKey());
      }

      equal = equal && ArrayUtil.equals(this.getData(), entry
            .getData());

      return equal;
   }

   /**
    * Falls back to the time as a decimal number when the key is null or its text is empty.
    */
   public String toString() 
   {
      if (this.key != null && this.key.toString().length() != 0)
         return this.key.toString();
           
      return Long.toString(this.time);
   }   
}
