package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by DisableEventsTask; no job reaches them): plainest form, members its callers use.
public class DisabledEventsStrategy implements EventsStrategy {
    @Override
    public void deleteAllEvents() {}
}
