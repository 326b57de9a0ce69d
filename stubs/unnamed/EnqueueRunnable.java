package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class EnqueueRunnable implements Runnable {
    public EnqueueRunnable(TaskQueue2 queue, Runnable task) {}

    @Override
    public void run() {}
}
