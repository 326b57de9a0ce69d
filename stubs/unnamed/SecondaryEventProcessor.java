package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by TypeDispatcher; no job reaches them): plainest form, members its callers use.
public interface SecondaryEventProcessor {
    void process(Event event);
}
