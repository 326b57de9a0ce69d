package unnamed;

// Stands in for the ad SDK (AppBrain) (called by DialogCloseListener, InterstitialController; no job reaches them): plainest form, members its callers use.
public final class Utils {
    public static void setDialogOpen(Object options, boolean open) {}

    public static void fail(String message) {}

    public static void warn(String message) {}
}
