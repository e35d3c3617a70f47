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
   
   public void setData(byte[] data2) 
   {
     data = data2;
   }

   public Object getKey() 
   {
      return key;
   }
   
   public void setKey(Object key2) 
   {
      this.key = key2;
   }

   public int getSize() 
   {
      byte[] data2 = this.getData();
      if (data2 == null)
         return 0;
      
      return data2.length;
   }
   
   public long getTime() 
   {
      return this.time;
   }
   
   public void setTime(long time2) 
   {
      time = time2;
   }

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

   public String toString() 
   {
      if (this.key != null && this.key.toString().length() != 0)
         return this.key.toString();
           
      return Long.toString(this.time);
   }   
}
