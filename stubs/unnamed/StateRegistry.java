package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class StateRegistry {
    public static StateRegistry instance;

    public interface Writer {
        void write(StateStore state, StateStore.Entry entry);
    }

    public abstract Writer getWriter();
}
