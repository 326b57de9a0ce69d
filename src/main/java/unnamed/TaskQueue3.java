package unnamed;

public interface TaskQueue3 
{
   boolean offer(Runnable runnable);
   
   boolean isIdle();
   
   /**
    * Adds no methods and is distinguished from TaskQueue3 only by its type.
    */
   public interface ReadyTaskQueue extends TaskQueue3
   {
      
   }
}
