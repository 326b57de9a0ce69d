package unnamed;

import java.util.concurrent.ThreadFactory;

// Stands in for the thread factory of RxJava 1's cached worker pool evictor (its caller, CachedThreadScheduler, is an orphan): declarations only.
public class EvictorThreadFactory implements ThreadFactory {
    public EvictorThreadFactory(CachedThreadScheduler.ThreadPoolHolder pool, ThreadFactory threadFactory) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return null;
    }
}
