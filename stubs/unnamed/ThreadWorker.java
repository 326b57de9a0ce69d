package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

// Stands in for RxJava 1's NewThreadWorker: one single-thread executor that runs the scheduled actions.
public class ThreadWorker implements SubscriptionHandle {
    public final ScheduledExecutorService executor;
    public volatile boolean unsubscribed;

    public ThreadWorker(ThreadFactory threadFactory) {
        executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    /** Nothing here purges executors, so registering one has no effect. */
    public static void registerExecutor(ScheduledExecutorService executor) {
    }

    public ScheduledAction scheduleActual(Callback action, long delayTime, TimeUnit unit) {
        ScheduledAction scheduled = new ScheduledAction(action);
        if (delayTime <= 0) {
            scheduled.future = executor.submit(scheduled);
        } else {
            scheduled.future = executor.schedule(scheduled, delayTime, unit);
        }
        return scheduled;
    }

    @Override
    public void unsubscribe() {
        unsubscribed = true;
        executor.shutdownNow();
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
