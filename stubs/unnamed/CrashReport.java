package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by CrashSession; no job reaches them): plainest form, members its callers use.
public interface CrashReport {}
