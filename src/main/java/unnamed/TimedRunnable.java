package unnamed;

/**
 * A runnable that passes the time when it started running, together with its task, to its owner.
 */
public final class TimedRunnable implements Runnable {
    public final TaskTimer owner;
    public final Runnable task;

    public TimedRunnable(TaskTimer owner, Runnable task)
    {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        final long startTimeMs = TaskTimer.getClock(owner).currentTimeMs();
        TaskTimer.runTimed(owner,startTimeMs, task);
    }
}
