package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class EnqueueDelayedRunnable implements Runnable {
    public EnqueueDelayedRunnable(TaskQueue2 queue, Runnable task, long delayMs) {}

    @Override
    public void run() {}
}
