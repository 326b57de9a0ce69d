package unnamed;

/**
 * Moves a task from the keyed map back into the pending queue, then wakes the owner's poll loop.
 */
public final class ReenqueueTask implements Runnable {
    public final SerialTaskQueue owner;
    public final Runnable task;

    public ReenqueueTask(SerialTaskQueue owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        this.owner.tasksByKey.remove(this.task);
        this.owner.pendingTasks.add(this.task);
        // Serial owners poll through the scheduler; other owners run the next task right away on
        // this thread.
        if (this.owner.serial) {
            TaskScheduler.instance.post(this.owner.pollRunnable);
        } else {
            this.owner.runNext();
        }
    }
}
