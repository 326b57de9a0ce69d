package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by TaskFuture; no job reaches them): plainest form, members its callers use.
public interface BaseTask<T> {}
