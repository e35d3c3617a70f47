/*
 * Cache entry that stores data exactly as given but decodes it with its codec each time getData is
 * called, so callers see decoded bytes. A null codec is replaced by a DefaultCodec. A decoding
 * failure is logged through a logger shared by all instances and gives a null result.
 */
package app.cache.store;

import app.core.runtime.ServiceRegistry;

import lib.common.codec.Codec;
import lib.common.codec.CodecException;
import lib.common.codec.basic.DefaultCodec;
import lib.common.logging.Logger;

public class DecodedEntry extends CacheEntry 
{
   private static Logger logger;
   private Codec codec;

   /**
    * The first instance constructed creates the shared logger; later instances reuse it.
    */
   public DecodedEntry(Codec codec) 
   {
      if (logger == null)
         logger = ServiceRegistry.getInstance().getLoggerFactory().getLogger(this.getClass()
               .getName());
      
      this.setCodec(codec);      
   }
   
   public void setCodec(Codec codec) 
   {
      if (codec == null)
         this.codec = new DefaultCodec();
      else
         this.codec = codec;
   }
   
   /**
    * CacheEntry's getSize and equals call this method, so they also work on the decoded bytes.
    */
   public byte[] getData() 
   {  
      try
      {
         return this.codec.decode(super.getData());
      }
      catch (CodecException e)
      {
         // conversion exceptions return null entry
         logger.log(logMessage, e);
      }
      
      return null;
   }

   // log message, stored obfuscated
   private static String logMessage;

   /**
    * Builds the log message by XORing each character with one of five keys, chosen by position
    * modulo 5.
    */
   static 
   {
      char[] workArray = "".toCharArray();
      int len = workArray.length;
      for (int i = 0; i < len; i++) 
      {
         int key;
         switch (i % 5) 
         {
            case 0: key = 15; break;
            case 1: key = 35; break;
            case 2: key = 126; break;
            case 3: key = 108; break;
            default: key = 61; break;
         }
         workArray[i] ^= key;
      }
      logMessage = new String(workArray).intern();
   }

}
