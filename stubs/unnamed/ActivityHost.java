package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by OnCreateLogger; no job reaches them): plainest form, members its callers use.
public class ActivityHost {
    public static void logMissingBundle() {}
}
