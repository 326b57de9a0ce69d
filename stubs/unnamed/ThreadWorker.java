package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

// Stands in for RxJava 1's NewThreadWorker (its caller, CachedThreadScheduler, is an orphan): declarations only.
public class ThreadWorker implements SubscriptionHandle {
    public volatile boolean unsubscribed;

    public ThreadWorker(ThreadFactory threadFactory) {
    }

    public static void registerExecutor(ScheduledExecutorService executor) {
    }

    public ScheduledAction scheduleActual(Callback action, long delayTime, TimeUnit unit) {
        return null;
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public boolean isUnsubscribed() {
        return false;
    }
}
