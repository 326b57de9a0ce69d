package unnamed;

// Stands in for RxJava 1's SchedulerLifecycle (its caller is an orphan): the member called.
public interface Shutdownable {
    void shutdown();
}
