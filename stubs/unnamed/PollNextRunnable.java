package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class PollNextRunnable implements Runnable {
    public PollNextRunnable(TaskQueue2 queue) {}

    @Override
    public void run() {}
}
