package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by Acceptor, DefaultTypeSet, ModuloFilter, ...; no job reaches them): plainest form, members its callers use.
public abstract class Record {
    public enum EventType {}

    public EventType type;
    public Data data;

    public static class Data {
        public Object error;
        public Object key;
    }
}
