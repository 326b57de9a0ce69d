package unnamed;

// Stands in for a library that its callers do not name (called by StateWriter; no job reaches them): plainest form, members its callers use.
public abstract class StateRegistry {
    public static StateRegistry instance;

    public interface Writer {
        void write(StateStore state, StateStore.Entry entry);
    }

    public abstract Writer getWriter();
}
