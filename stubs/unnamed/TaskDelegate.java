package unnamed;

// Stands in for Fabric (Crashlytics/Answers) (called by ImmediateCallTask; no job reaches them): plainest form, members its callers use.
public interface TaskDelegate {
    Void runTask() throws Exception;
}
