package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class TaskHost {
    public interface Job {
        void execute();
    }

    public static Job getJob(TaskHost host) {
        return null;
    }
}
