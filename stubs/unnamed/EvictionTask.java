package unnamed;

// Stands in for RxJava 1's cached worker pool eviction task (its caller, CachedThreadScheduler, is an orphan): declarations only.
public class EvictionTask implements Runnable {
    public EvictionTask(CachedThreadScheduler.ThreadPoolHolder pool) {
    }

    @Override
    public void run() {
    }
}
