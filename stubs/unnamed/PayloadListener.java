package unnamed;

// Stands in for the task-queue and event plumbing of a library not named by its callers (called by EventInvoker; no job reaches them): plainest form, members its callers use.
public interface PayloadListener {
    void onPayload(EventSource.Payload payload);
}
