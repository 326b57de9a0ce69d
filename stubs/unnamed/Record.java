package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class Record {
    public enum EventType {}

    public EventType type;
    public Data data;

    public static class Data {
        public Object error;
        public Object key;
    }
}
