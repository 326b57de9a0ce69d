package unnamed;

// Stands in for a library that its callers do not name (called by NoOpRunnable; no job reaches them): plainest form, members its callers use.
public interface VoidAction {
    void run();
}
