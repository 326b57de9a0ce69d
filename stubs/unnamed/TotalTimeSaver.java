// Stands in for the ad SDK's (AppBrain) background save of the total usage time (its caller, UsageTracker, is an orphan): declarations only.
package unnamed;

public final class TotalTimeSaver implements Runnable {
    public TotalTimeSaver(UsageTracker tracker) {
    }

    @Override
    public void run() {
    }
}
