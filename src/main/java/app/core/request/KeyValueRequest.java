/*
 * An immutable triple of label, value and context, read by a batch loader, which writes the
 * context as the tag of the request's line.
 */
package app.core.request;

/**
 * Request for a value under a label, in a context.
 * 
 */
public class KeyValueRequest implements Request
{
   private String label;
   private String value;
   private int context;

   public KeyValueRequest(String label, String value, int context)
   {
      this.label = label;
      this.value = value;
      this.context = context;
   }

   public String getLabel()
   {
      return this.label;
   }

   public String getValue()
   {
      return this.value;
   }

   public int getContext()
   {
      return this.context;
   }
}
