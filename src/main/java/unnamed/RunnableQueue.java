package unnamed;

public interface RunnableQueue 
{
   boolean offer(Runnable runnable);
   
   boolean isIdle();
   
   /**
    * Adds no methods and is distinguished from RunnableQueue only by its type.
    */
   public interface ReadyTaskQueue extends RunnableQueue
   {
      
   }
}
