package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by FabricApiKeyChecker; no job reaches them): plainest form, members its callers use.
public final class ResourceLookup {
    public static boolean getBooleanResourceValue(android.content.Context context, String name, boolean fallback) {
        return false;
    }

    public static int getResourceId(android.content.Context context, String name, String type) {
        return 0;
    }
}
