package app.core.request;

import codec.core.elements.Element;

import java.nio.charset.StandardCharsets;

/**
 * Base class of the batch loaders.
 * 
 */
public abstract class BatchLoader
{
   /**
    * Encodes a batch as UTF-8 text, one line an entry, in the batch's order:
    * the entry's tag, label and value, separated by tabs, and a newline.
    */
   protected byte[] encode(Element[] entries)
   {
      StringBuffer batch = new StringBuffer();
      for (int i = 0; i < entries.length; i++)
      {
         batch.append(entries[i].getTag()).append('\t')
            .append(entries[i].getLabel()).append('\t')
            .append(entries[i].getValue()).append('\n');
      }

      return batch.toString().getBytes(StandardCharsets.UTF_8);
   }
}
