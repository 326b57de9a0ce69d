/*
 * Hands out workers that run actions on pooled thread workers and reuses idle thread workers
 * across them. The scheduler keeps its current ThreadPoolHolder in an AtomicReference.
 * createWorker binds a ScheduledWorker to whichever holder is current, and that worker takes an
 * idle CachedWorker from the holder's queue or creates and registers a new one. When a
 * ScheduledWorker is unsubscribed, it runs itself on its thread worker, which stamps an expiration
 * time and offers the thread worker back to the queue. shutdown swaps in the shared EMPTY_POOL,
 * whose group is already unsubscribed, so workers created afterwards get SHUTDOWN_WORKER.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler backed by a shared pool of cached workers. Released workers go back to the pool with an expiration time,
 * and a background task runs at a fixed interval of the keep-alive time. New workers are served by idle pooled workers
 * or by new ones.
 */
public final class CachedThreadScheduler extends WorkScheduler implements Shutdownable {

    public final ThreadFactory threadFactory;
    public final AtomicReference<ThreadPoolHolder> pool;

    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    public static final CachedWorker SHUTDOWN_WORKER = new CachedWorker(NamedThreadFactory.NONE);
    /**
     * Read once at class initialization. Integer.getInteger falls back to 60 when the property is
     * unset or is not an integer.
     */
    public static final long KEEP_ALIVE_SECONDS = Integer.getInteger("rx.io-scheduler.keepalive", 60);

    public static final ThreadPoolHolder EMPTY_POOL;

    static {
        // This worker is unsubscribed up front, so it stands in for every worker created from a
        // pool that has shut down.
        SHUTDOWN_WORKER.unsubscribe();
        // A null unit gives a keep-alive of 0 and no evictor thread, so EMPTY_POOL owns no
        // threads.
        EMPTY_POOL = new ThreadPoolHolder(null, 0, null);
        // Unsubscribing its group marks EMPTY_POOL as shut down, and the ScheduledWorker
        // constructor checks that mark.
        EMPTY_POOL.shutdownPool();
    }

    static final class ThreadPoolHolder {

        public final ThreadFactory threadFactory;
        public final ScheduledExecutorService evictor;
        public final Future<?> evictorTask;
        public final long keepAliveNanos;
        /**
         * Idle workers wait here in the order they were returned.
         */
        public final ConcurrentLinkedQueue<CachedWorker> expiringWorkerQueue;
        /**
         * Every newly created worker is added here, so shutdownPool reaches busy and idle workers
         * alike.
         */
        public final SubscriptionGroup allWorkers;

        public ThreadPoolHolder(final ThreadFactory threadFactory, final long keepAliveTime, final TimeUnit unit) {
            this.threadFactory = threadFactory;
            if (unit != null) {
                this.keepAliveNanos = unit.toNanos(keepAliveTime);
            } else {
                this.keepAliveNanos = 0L;
            }
            this.expiringWorkerQueue = new ConcurrentLinkedQueue<CachedWorker>();
            this.allWorkers = new SubscriptionGroup();
            final ScheduledExecutorService evictor;
            final Future<?> task;
            if (unit != null) {
                evictor = Executors.newScheduledThreadPool(1, new EvictorThreadFactory(this, threadFactory));
                ThreadWorker.registerExecutor(evictor);
                // Fixed delay: the first run comes one keep-alive period after construction, and
                // each later run comes one period after the previous one finishes. With the
                // default of 60 s, that period is 60,000,000,000 ns.
                task = evictor.scheduleWithFixedDelay(new EvictionTask(this), this.keepAliveNanos, this.keepAliveNanos, TimeUnit.NANOSECONDS);
            } else {
                evictor = null;
                task = null;
            }
            this.evictor = evictor;
            this.evictorTask = task;
        }

        /**
         * nanoTime values can only be compared with each other, which matches keepAliveNanos and
         * expirationTime.
         */
        public long now() {
            return System.nanoTime();
        }

        public void shutdownPool() {
            // The finally block ensures the worker group is unsubscribed even if cancelling the
            // task or stopping the executor throws.
            try {
                if (evictorTask != null) {
                    evictorTask.cancel(true);
                }
                if (evictor != null) {
                    evictor.shutdownNow();
                }
            } finally {
                allWorkers.unsubscribe();
            }
        }
    }

    /**
     * Creates a new CachedThreadScheduler instance.
     * @param threadFactory the factory to use for creating worker threads
     */
    public CachedThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.pool = new AtomicReference<ThreadPoolHolder>(EMPTY_POOL);
        ThreadPoolHolder poolHolder = new ThreadPoolHolder(this.threadFactory, KEEP_ALIVE_SECONDS, KEEP_ALIVE_UNIT);
        // The reference was just set to EMPTY_POOL, so the swap normally succeeds. If it fails,
        // the new holder is shut down so its evictor thread does not linger.
        if (!pool.compareAndSet(EMPTY_POOL, poolHolder)) {
            poolHolder.shutdownPool();
        }
    }

    @Override
    public WorkScheduler.Worker createWorker() {
        // The holder is read at call time, so a worker created after shutdown is bound to
        // EMPTY_POOL and gets SHUTDOWN_WORKER.
        return new ScheduledWorker(pool.get());
    }

    @Override
    public void shutdown() {
        ThreadPoolHolder curr;
        // Retries until this thread swaps out the live holder, so each holder is shut down by one
        // caller only. Later calls find EMPTY_POOL and return.
        do {
            curr = pool.get();
            if (curr == EMPTY_POOL) {
                return;
            }
        } while (!pool.compareAndSet(curr, EMPTY_POOL));
        curr.shutdownPool();
    }

    static final class CachedWorker extends ThreadWorker {

        /**
         * In System.nanoTime units. It stays 0 until the worker is first handed back to the queue.
         */
        public long expirationTime;
        public CachedWorker(ThreadFactory threadFactory) {
            super(threadFactory);
            this.expirationTime = 0L;
        }


    }
    static final class ScheduledWorker extends WorkScheduler.Worker implements Callback {
        public final SubscriptionGroup subscriptions = new SubscriptionGroup();
        public final CachedWorker threadWorker;
        public final ThreadPoolHolder pool;
        public final AtomicBoolean unsubscribed;
        public ScheduledWorker(ThreadPoolHolder pool) {
            this.pool = pool;
            this.unsubscribed = new AtomicBoolean();
            if (pool.allWorkers.unsubscribed) {
                this.threadWorker = SHUTDOWN_WORKER;
            } else {
                // reuse an idle worker from the pool, or create a new one
                CachedWorker worker = null;
                // poll can return null when another thread takes the last idle worker between the
                // isEmpty check and the poll. The loop then checks again and creates a new worker
                // if the queue has drained.
                while(worker == null){
                    if(pool.expiringWorkerQueue.isEmpty()){
                        worker = new CachedWorker(pool.threadFactory);
                        pool.allWorkers.add(worker);
                        break;
                    }else {
                        worker = pool.expiringWorkerQueue.poll();
                    }
                }
                this.threadWorker = worker;
            }
        }

        @Override
        public SubscriptionHandle schedule(Callback action) {
            SubscriptionHandle s;
            // Once this worker's group is unsubscribed, new actions are refused with the shared
            // unsubscribed handle.
            if (subscriptions.unsubscribed) {
                s = EmptySubscriptions.UNSUBSCRIBED;
            } else {

                // No delay and a null unit are passed, so the action is scheduled to run as soon
                // as the thread worker can take it.
                ScheduledAction p = threadWorker.scheduleActual(new GuardedAction(this, action), 0, null);
                subscriptions.add(p);
                p.addParent(subscriptions);
                s = p;
            }

            return s;
        }

        @Override
        public void unsubscribe() {
            // The compareAndSet guard ensures the thread worker is handed back to the queue at
            // most once, however often unsubscribe is called.
            if (unsubscribed.compareAndSet(false, true)) {
                // running this action on the worker hands the worker back to the pool
                if (!threadWorker.unsubscribed) {
                    // This scheduled action is not added to subscriptions, so cancelling the group
                    // on the next line does not stop it.
                    threadWorker.scheduleActual(this, 0L, null);
                }
            }
            subscriptions.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            // Reports the group's state rather than the unsubscribed flag, which changes earlier.
            return subscriptions.unsubscribed;
        }

        @Override
        public void call() {
            // For example, a keep-alive of 60 s marks the worker to expire 60,000,000,000 ns after
            // it was returned.
            threadWorker.expirationTime = pool.now() + pool.keepAliveNanos;
            pool.expiringWorkerQueue.offer(threadWorker);
        }

        @Override
        public SubscriptionHandle schedule(Callback action, long delayTime, TimeUnit unit) {
            if (subscriptions.unsubscribed) {
                return EmptySubscriptions.UNSUBSCRIBED;
            }

            // Same path as the undelayed schedule, but the delay and unit are passed through to
            // the thread worker.
            ScheduledAction p = threadWorker.scheduleActual(new GuardedAction(this, action), delayTime, unit);
            subscriptions.add(p);
            p.addParent(subscriptions);

            return p;
        }
    }
}
