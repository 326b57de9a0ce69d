/*
 * Clears the owner's pending task slot, then asks TaskScheduler to run the owner's next task.
 */
package unnamed;

public class ClearFieldTask implements Runnable {

    public final TaskScheduler owner;

    public ClearFieldTask(TaskScheduler owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        owner.pendingTask.set(null);
        TaskScheduler.runNext(owner);
    }
}
