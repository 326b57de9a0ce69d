package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by CallableTask; no job reaches them): plainest form, members its callers use.
public abstract class AbstractTask {
    public abstract TaskPriority getPriority();
}
