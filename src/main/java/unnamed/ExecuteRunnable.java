/*
 * Runs by passing the stored task to the shared TaskExecutors executor instead of calling it
 * inline.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
  public final Runnable task;

  public ExecuteRunnable(DelayedDispatcher delayedDispatcher, Runnable runnable) {
    task = runnable;
  }

  @Override
  public final void run() {
    TaskExecutors.executor.execute(task);
  }
}
