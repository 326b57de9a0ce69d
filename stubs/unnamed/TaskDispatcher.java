package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by DelayedDispatcher; no job reaches them): plainest form, members its callers use.
public abstract class TaskDispatcher {
    public TaskDispatcher(String name, String tag) {}

    public abstract void schedule(ScheduledTask task);
}
