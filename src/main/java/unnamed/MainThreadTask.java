package unnamed;

import java.util.concurrent.CountDownLatch;

/** A task for the main thread; execute() runs it there and waits until it is done. */
public final class MainThreadTask implements Runnable {
    public final Runnable task;
    private final CountDownLatch done = new CountDownLatch(1);

    public MainThreadTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            done.countDown();
        }
    }

    public void execute() {
        if (MainThread.isMainThread()) {
            run();
            return;
        }
        MainThread.post(this);
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
