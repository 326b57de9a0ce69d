// Stands in for the ad SDK's (AppBrain) ping scheduler: plainest form, members its callers use; the
// pending ping and the next ping time are kept in memory.
package unnamed;

public abstract class PingService {
    public static long storedNextPingTime;
    public static PingRequest pendingRequest;

    public long nextPingTime;
    public long retryInterval;

    public static void storeNextPingTime(long time) {
        storedNextPingTime = time;
    }

    public static PingRequest loadPendingRequest() {
        return pendingRequest;
    }

    public static void savePendingRequest(PingRequest request) {
        pendingRequest = request;
    }

    public abstract void schedule(long delayMillis);
}
