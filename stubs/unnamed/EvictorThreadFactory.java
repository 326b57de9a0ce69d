package unnamed;

import java.util.concurrent.ThreadFactory;

// Stands in for the thread factory of RxJava 1's cached worker pool evictor: threads come from the pool's factory.
public class EvictorThreadFactory implements ThreadFactory {
    public final IoScheduler2.ThreadPoolHolder pool;
    public final ThreadFactory threadFactory;

    public EvictorThreadFactory(IoScheduler2.ThreadPoolHolder pool, ThreadFactory threadFactory) {
        this.pool = pool;
        this.threadFactory = threadFactory;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return threadFactory.newThread(runnable);
    }
}
