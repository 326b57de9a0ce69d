// Stands in for the ad SDK's (AppBrain) ping scheduler (its caller, PingRunnable, is an orphan): declarations only.
package unnamed;

public abstract class PingService {
    public long nextPingTime;
    public long retryInterval;

    public static void storeNextPingTime(long time) {
    }

    public static PingRequest loadPendingRequest() {
        return null;
    }

    public static void savePendingRequest(PingRequest request) {
    }

    public abstract void schedule(long delayMillis);
}
