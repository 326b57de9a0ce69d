// Stands in for Google Play services' TaskCompletionSource: the task it completes.
package unnamed;

public abstract class CompletionSource<T> {
    public PendingTask<T> task;

    /** The task's completion side. */
    public interface PendingTask<T> {
        boolean trySetResult(T result);
    }
}
