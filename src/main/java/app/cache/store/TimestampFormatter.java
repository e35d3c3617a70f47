/*
 * Formats a time in milliseconds as a date string, using a pattern read from the configuration
 * properties. It falls back to a fixed default pattern when the property is missing, empty or
 * cannot be read. stampEntry uses that text as an entry's key. An invalid pattern is only found on
 * the first format call, which then replaces it with the default for all later calls.
 */
package app.cache.store;

import app.cache.config.ConfigLoader;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimestampFormatter 
{
   private String pattern;

   public TimestampFormatter() 
   {
      this.pattern = this.loadPattern();
   }

   /**
    * The second argument to getProperty is used when the key is absent. An IOException leaves the
    * value null, which the check below maps to the same default.
    */
   protected String loadPattern() 
   {
      String loadedPattern = null;
      try 
      {
         loadedPattern = ConfigLoader.getProperties().getProperty(strings[1],
               strings[0]);
      } 
      catch (IOException e) 
      { // pattern remains null
      }

      if (loadedPattern == null || loadedPattern.length() == 0)
         loadedPattern = strings[0];

      return loadedPattern;
   }

   public CacheEntry stampEntry(CacheEntry data) 
   {
      data.setKey(format(data.getTime()));
      return data;
   }

   /**
    * Builds a new SimpleDateFormat on each call, so calls do not share formatter state.
    */
   public Object format(long time) 
   {
      Date date = new Date(time);
      DateFormat formatter = null;

      try 
      {
         formatter = new SimpleDateFormat(
               this.pattern);
      } 
      catch (IllegalArgumentException e) 
      {
         this.pattern = strings[0];
         formatter = new SimpleDateFormat(
               this.pattern);
      }

      return formatter.format(date);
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
               case 0: key = 4; break;
               case 1: key = 26; break;
               case 2: key = 89; break;
               case 3: key = 106; break;
               default: key = 51; break;
            }
            workArray[j] ^= key;
         }
         strings[i] = new String(workArray).intern();
      }
   }
}
