/*
 * Runs the wrapped callback only if the worker's subscriptions are still subscribed at call time,
 * so work scheduled on an unsubscribed worker is dropped.
 */
package unnamed;

public class GuardedCallback implements Callback {
    public final TaskScheduler.ScheduledWorker worker;
    public final Callback delegate;

    public GuardedCallback(TaskScheduler.ScheduledWorker worker, Callback delegate)
    {
        this.worker = worker;
        this.delegate = delegate;
    }

    @Override
    public void call()
    {
        if (worker.subscriptions.unsubscribed)
        {
            return;
        }
        delegate.call();
    }
}
