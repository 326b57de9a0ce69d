/*
 * Runs the owner's job as a BackgroundTask, then calls the completion runnable.
 */
package unnamed;

public final class RunnableTask extends BackgroundTask {
    public final TaskHost owner;
    public final Runnable onComplete;

    public RunnableTask(TaskHost owner, Runnable callback) {
        this.owner = owner;
        this.onComplete = callback;
    }

    @Override
    public final Object doInBackground() {
        TaskHost.getJob(owner).execute();
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs only after doInBackground has returned; the null result is ignored.
        onComplete.run();
    }
}
