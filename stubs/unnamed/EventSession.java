package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by DisableEventsTask, EventFlushTask; no job reaches them): plainest form, members its callers use.
public abstract class EventSession {
    public EventsStrategy strategy;
    public EventsHandler eventsHandler;

    public interface EventsHandler {
        void flushEvents();
    }
}
