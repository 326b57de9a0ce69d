package unnamed;

// Stands in for the ad SDK (AppBrain) (called by TimestampedPrefsValue; no job reaches them): plainest form, members its callers use.
public class StaleCheckRunnable implements Runnable {
    public StaleCheckRunnable(TimestampedPrefsValue value) {}

    @Override
    public void run() {}
}
