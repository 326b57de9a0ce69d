package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** A scheduler handle (over an RxJava 2 Scheduler) that the Rx operators and tasks run on. */
public class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler(AndroidSchedulers.mainThread());

    public final Scheduler scheduler;
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void post(Runnable task) {
        scheduler.scheduleDirect(task);
    }

    public DisposableHandle scheduleDirect(Runnable task, long delay, TimeUnit unit) {
        return new DisposableHandle(scheduler.scheduleDirect(task, delay, unit));
    }

    public ScheduledWorker createWorker() {
        return new ScheduledWorker(scheduler.createWorker());
    }

    /** Runs the owner's pending task, if one is set. */
    public static void runNext(TaskScheduler owner) {
        Runnable task = owner.pendingTask.getAndSet(null);
        if (task != null) {
            owner.post(task);
        }
    }

    /** A worker of the scheduler: runs tasks one after another. */
    public static class ScheduledWorker {
        public final Scheduler.Worker worker;
        public final Subscriptions subscriptions = new Subscriptions();

        public ScheduledWorker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        public DisposableHandle schedule(Runnable task, long delay, TimeUnit unit) {
            return new DisposableHandle(worker.schedule(task, delay, unit));
        }
    }

    /** Whether a worker's subscriptions were cancelled. */
    public static class Subscriptions {
        public volatile boolean unsubscribed;
    }
}
