/*
 * Checked failure of a request batch, with an optional cause kept for the caller.
 */
package app.core.request;

public class RequestException extends Exception
{
   public RequestException(String message)
   {
      super(message);
   }

   public RequestException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
