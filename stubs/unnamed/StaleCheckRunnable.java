package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class StaleCheckRunnable implements Runnable {
    public StaleCheckRunnable(TimestampedPrefsValue value) {}

    @Override
    public void run() {}
}
