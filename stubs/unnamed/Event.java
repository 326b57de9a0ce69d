package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class Event {
    public Data data;

    public interface Data {
        Enum<?> getType();
    }
}
