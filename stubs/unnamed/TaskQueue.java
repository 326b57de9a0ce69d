package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by SafeCallable, SafeRunnable; no job reaches them): plainest form, members its callers use.
public interface TaskQueue {}
