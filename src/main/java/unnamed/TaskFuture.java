package unnamed;

public interface TaskFuture<T> extends BaseTask<T> {
    /**
     * @return true if this task is done
     */
    boolean isDone();
}
