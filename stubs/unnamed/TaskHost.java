package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by RunnableTask; no job reaches them): plainest form, members its callers use.
public abstract class TaskHost {
    public interface Job {
        void execute();
    }

    public static Job getJob(TaskHost host) {
        return null;
    }
}
