/*
 * Cache entry that encodes data with its codec at the moment they are stored. As a result,
 * getData, getSize and equals all see the encoded bytes. A null codec is replaced by a
 * DefaultCodec. An encoding failure is logged through a logger shared by all instances and leaves
 * the stored data null.
 */
package app.cache.store;

import app.core.runtime.ServiceRegistry;

import lib.common.codec.Codec;
import lib.common.codec.CodecException;
import lib.common.codec.basic.DefaultCodec;
import lib.common.logging.Logger;

public class EncodedEntry extends CacheEntry 
{
   private static Logger logger;
   private Codec codec;

   public EncodedEntry(Codec codec) 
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
    * A codec set later does not re-encode data that are already stored.
    */
   public void setData(byte[] entrydata) 
   {
      byte[] data = null;
      try
      {
         data = this.codec.encode(entrydata);
      }
      catch (CodecException e)
      {
         logger.log(logMessage, e);
      }
      
      // stores the encoded form, null if encoding failed
      super.setData(data);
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
            case 0: key = 18; break;
            case 1: key = 15; break;
            case 2: key = 84; break;
            case 3: key = 37; break;
            default: key = 35; break;
         }
         workArray[i] ^= key;
      }
      logMessage = new String(workArray).intern();
   }
}
