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

   public KeyValueRequest(String label2, String value2, int context2)
   {
      this.label = label2;
      this.value = value2;
      this.context = context2;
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
