package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by SetFieldAccessor; no job reaches them): plainest form, members its callers use.
public abstract class ResultTask {
    public abstract Object get();

    public abstract void set(Object object);
}
