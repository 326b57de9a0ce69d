/*
 * Runs queued Runnables one at a time. post and postDelayed hand an EnqueueRunnable or
 * EnqueueDelayedRunnable to MainThread.run. runNext starts the next pending Runnable as a
 * QueuedTask only while currentTask is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public final class SerialTaskQueue {
    public BackgroundTask currentTask;

    public final Queue pendingTasks = new LinkedList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map tasksByKey = new HashMap();
    public final Runnable pollRunnable = new PollNextRunnable(this);
    public final boolean serial = true;

    public final void runNext() {
        if (currentTask != null) {
            return;
        }
        Runnable next = (Runnable) pendingTasks.poll();
        if (next == null) {
            return;
        }
        // Setting currentTask before execute turns further runNext calls into no-ops until it is
        // cleared.
        currentTask = new QueuedTask(this, next);
        currentTask.execute(new Void[0]);
    }

    public final void post(Runnable runnable) {
        MainThread.run(new EnqueueRunnable(this, runnable));
    }

    public final void postDelayed(Runnable runnable, long delayMs) {
        MainThread.run(new EnqueueDelayedRunnable(this, runnable, delayMs));
    }
}
