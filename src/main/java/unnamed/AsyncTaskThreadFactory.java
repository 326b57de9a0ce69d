package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This factory creates new threads for the executor that runs async tasks.
 */
public final class AsyncTaskThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCount = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "_AsyncTask #" + threadCount.getAndIncrement());
  }
}
