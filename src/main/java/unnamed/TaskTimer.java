package unnamed;

/** Runs tasks, reading the time each starts from its clock. */
public class TaskTimer {
    public final Clock clock = System::currentTimeMillis;

    public static Clock getClock(TaskTimer timer) {
        return timer.clock;
    }

    public static void runTimed(TaskTimer timer, long startTimeMs, Runnable task) {
        task.run();
    }

    /** A source of the current time in milliseconds. */
    public interface Clock {
        long currentTimeMs();
    }
}
