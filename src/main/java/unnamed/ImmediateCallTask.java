/*
 * Wraps a TaskDelegate as a callable task with IMMEDIATE priority; calling it runs the delegate
 * and returns its result.
 */
package unnamed;

public class ImmediateCallTask extends CallableTask<Void> {

    public final TaskDelegate delegate;

    public ImmediateCallTask(TaskDelegate callable) {
        this.delegate = callable;
    }

    @Override
    public TaskPriority getPriority() {
        return TaskPriority.IMMEDIATE;
    }

    @Override
    public Void call() throws Exception {
        return delegate.runTask();
    }
}
