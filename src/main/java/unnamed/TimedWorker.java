package unnamed;

/**
 * The work that a ScheduledTask runs with its timeout, marked finished afterwards.
 */
public interface TimedWorker {
    void execute(long timeoutMillis);

    void setFinished(boolean finished);
}
