package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by SetFieldAccessor; no job reaches them): plainest form, members its callers use.
public abstract class SetHolder {
    public static Object buildSet(Object source, java.util.List values) {
        return null;
    }

    public static Object getSource(SetHolder holder) {
        return null;
    }

    public static void applySet(SetHolder holder, java.util.Set set) {}
}
