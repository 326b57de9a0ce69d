/*
 * A Runnable that calls its owner's execute with a fixed timeout, then marks the owner finished.
 */
package unnamed;

public class ScheduledTask implements Runnable 
{

   public final long timeoutMillis;
   
   public final TimedWorker owner;
   
   public ScheduledTask(TimedWorker owner, long timeoutMillis) 
   {
      this.owner = owner;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public void run() 
   {
      try 
      {
         owner.execute(timeoutMillis);
      } 
      finally 
      {
         // Placed in finally, so the owner is marked finished even when execute throws.
         owner.setFinished(true);
      }
   }

}
