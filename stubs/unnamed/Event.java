package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by EventCallback, EventHandler, EventInvoker, ...; no job reaches them): plainest form, members its callers use.
public abstract class Event {
    public Data data;

    public interface Data {
        Enum<?> getType();
    }
}
