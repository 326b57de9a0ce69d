package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class ScheduleRunnable implements Runnable {
    public ScheduleRunnable(Object dispatcher, ScheduledTask task) {}

    @Override
    public void run() {}
}
