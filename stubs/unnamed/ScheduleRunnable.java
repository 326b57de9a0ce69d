package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by DelayedDispatcher; no job reaches them): plainest form, members its callers use.
public class ScheduleRunnable implements Runnable {
    public ScheduleRunnable(Object dispatcher, ScheduledTask task) {}

    @Override
    public void run() {}
}
