package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by SerialTaskQueue; no job reaches them): plainest form, members its callers use.
public class PollNextRunnable implements Runnable {
    public PollNextRunnable(SerialTaskQueue queue) {}

    @Override
    public void run() {}
}
