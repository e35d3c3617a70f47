/*
 * Reads cache.properties from the root of the class path into a new Properties object on each
 * call.
 */
package app.cache.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads the cache settings from the class path resource cache.properties.
 * 
 */
public class ConfigLoader
{
   private static final String RESOURCE = "/cache.properties";

   public static Properties getProperties() throws IOException
   {
      // The leading slash makes the name absolute rather than relative to this class's package,
      // and a missing resource comes back as null, which is turned into an IOException.
      InputStream in = ConfigLoader.class.getResourceAsStream(RESOURCE);
      if (in == null)
         throw new IOException(RESOURCE + " not found");

      Properties properties = new Properties();
      try
      {
         properties.load(in);
      }
      finally
      {
         // Runs even when load fails.
         in.close();
      }

      return properties;
   }
}
