// Stands in for the ad SDK's (AppBrain) background save of the total usage time read back as "sest_totta".
package unnamed;

public final class TotalTimeSaver implements Runnable {
    public final UsageTracker tracker;

    public TotalTimeSaver(UsageTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        Prefs.apply(Prefs.instance.store().edit().putLong("sest_totta", tracker.totalMillis));
    }
}
