package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public final class Utils {
    public static void setDialogOpen(Object options, boolean open) {}

    public static void fail(String message) {}

    public static void warn(String message) {}
}
