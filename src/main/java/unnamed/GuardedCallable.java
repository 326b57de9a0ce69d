package unnamed;

public class GuardedCallable implements Callback {
    public final TaskScheduler.ScheduledWorker state;
    public final Callback delegate;

    public GuardedCallable(TaskScheduler.ScheduledWorker state, Callback delegate)
    {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public void call()
    {
        if (state.subscriptions.unsubscribed)
        {
            return;
        }
        delegate.call();
    }
}
