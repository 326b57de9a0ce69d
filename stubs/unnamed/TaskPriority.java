package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by AbstractTask, ImmediateCallTask; no job reaches them): plainest form, members its callers use.
public enum TaskPriority {
    IMMEDIATE
}
