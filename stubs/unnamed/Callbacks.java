package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by EmptyCallbackImpl; no job reaches them): plainest form, members its callers use.
public final class Callbacks {
    public interface Callback {}
}
