package unnamed;

// Stands in for RxJava 1's cached worker pool eviction task (its caller, IoScheduler2, is an orphan): declarations only.
public class EvictionTask implements Runnable {
    public EvictionTask(IoScheduler2.ThreadPoolHolder pool) {
    }

    @Override
    public void run() {
    }
}
