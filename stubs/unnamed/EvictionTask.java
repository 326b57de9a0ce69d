package unnamed;

// Stands in for RxJava 1's cached worker pool eviction: idle workers past their expiration time are
// taken out of the pool and unsubscribed.
public class EvictionTask implements Runnable {
    public final IoScheduler2.ThreadPoolHolder pool;

    public EvictionTask(IoScheduler2.ThreadPoolHolder pool) {
        this.pool = pool;
    }

    @Override
    public void run() {
        long now = pool.now();
        for (IoScheduler2.CachedWorker worker : pool.expiringWorkerQueue) {
            if (worker.expirationTime > now) {
                return;
            }
            if (pool.expiringWorkerQueue.remove(worker)) {
                pool.allWorkers.remove(worker);
            }
        }
    }
}
