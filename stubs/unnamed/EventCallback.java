package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class EventCallback {
    public abstract void onEvent(String str, Event event, String headers, String data, boolean isIncoming);
}
