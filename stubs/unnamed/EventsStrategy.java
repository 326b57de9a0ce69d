package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by DisableEventsTask, DisabledEventsStrategy, EventSession; no job reaches them): plainest form, members its callers use.
public interface EventsStrategy {
    void deleteAllEvents();
}
