/*
 * Wraps each worker from the Android main-thread scheduler in one that runs undelayed work inline
 * when already on that thread. The result is a single TaskScheduler returned by both accessors.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import java.util.concurrent.TimeUnit;

/**
 * The main-thread scheduler (rxandroid's AndroidSchedulers.mainThread()); work without delay that
 * is scheduled from the main thread runs at once, so a blocking wait on the main thread cannot
 * deadlock.
 */
public final class MainThreadScheduler {
    /**
     * A single shared instance; get() and mainThread() return the same object.
     */
    public static final TaskScheduler MAIN = new TaskScheduler(new Scheduler() {
        @Override
        public Worker createWorker() {
            final Worker worker = AndroidSchedulers.mainThread().createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    // Runs inline only when all three hold: no delay (a negative delay counts as
                    // none), the caller is on the main thread, and the worker is still live.
                    // Otherwise the work is queued on the looper as usual.
                    if (delay <= 0 && MainThread.isMainThread() && !worker.isDisposed()) {
                        run.run();
                        // The work has already finished, so the returned handle is already
                        // disposed and cancelling it does nothing.
                        return Disposables.disposed();
                    }
                    return worker.schedule(run, delay, unit);
                }

                @Override
                public void dispose() {
                    // Disposing cancels only work queued on the inner worker; inline runs have
                    // already completed.
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    });

    public static TaskScheduler get() {
        return MAIN;
    }

    public static TaskScheduler mainThread() {
        return MAIN;
    }
}
