package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class QueuedTask extends BackgroundTask {
    public QueuedTask(TaskQueue2 queue, Runnable task) {}

    @Override
    public Object doInBackground() {
        return null;
    }
}
