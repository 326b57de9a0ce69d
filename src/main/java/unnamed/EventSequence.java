/*
 * Holds a sequence number as a LongNumber: parse drops leading zeros before building it, and
 * format prints the long back, so "0042" comes back out as "42".
 */
package unnamed;

public class EventSequence extends TypedValue<LongNumber>
{
   
   public EventSequence()
   {
      
   }
   
   public EventSequence(long value)
   {
      this.value = new LongNumber(value);
   }
   
   /**
    * "007" parses as 7, and "00" as 0.
    */
   @Override
   public void parse(String source) throws InvalidValueException
   {
      // Strip leading zeros unless the value is "0" itself.
      if (!"0".equals(source))
      {  
         while (source.startsWith("0") && source.length() > 1) source = source.substring(1);
      }
         
      try 
      {
         value = new LongNumber(source);
      } 
      catch (NumberFormatException ex)
      {
         // Empty text passes the zero stripping unchanged; any NumberFormatException from
         // LongNumber becomes an InvalidValueException that keeps its message.
         throw new InvalidValueException
            ("Invalid event sequence, " + ex.getMessage());
      }
   }
   
   @Override
   public String format()
   {
      return Long.toString(value.number);
   }
   
}
