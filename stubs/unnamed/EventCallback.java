package unnamed;

// Stands in for a library that its callers do not name (called by ForwardingCallback; no job reaches them): plainest form, members its callers use.
public abstract class EventCallback {
    public abstract void onEvent(String str, Event event, String headers, String data, boolean isIncoming);
}
