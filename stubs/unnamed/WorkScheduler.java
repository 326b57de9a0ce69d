package unnamed;

import java.util.concurrent.TimeUnit;

// Stands in for RxJava 1's Scheduler (its caller is an orphan): the members overridden.
public abstract class WorkScheduler {
    public abstract Worker createWorker();

    public abstract static class Worker implements SubscriptionHandle {
        public abstract SubscriptionHandle schedule(Callback action);

        public abstract SubscriptionHandle schedule(Callback action, long delayTime, TimeUnit unit);
    }
}
