package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class SetHolder {
    public static Object buildSet(Object source, java.util.List values) {
        return null;
    }

    public static Object getSource(SetHolder holder) {
        return null;
    }

    public static void applySet(SetHolder holder, java.util.Set set) {}
}
