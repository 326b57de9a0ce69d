/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public class ApplicationException extends RuntimeException 
{
   public ApplicationException(String message) 
   {
      super(message);
   }
}
