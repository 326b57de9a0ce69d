// Stands in for the ad SDK's (AppBrain) tracker of SDK events (its caller, InstallReferrerFetcher, is an orphan): declarations only.
package unnamed;

public final class EventTracker {
    public static EventTracker getInstance() {
        return null;
    }

    public static Object createEvent(ProtoUtil.ProtoTag type) {
        return null;
    }

    public void track(Object event) {
    }
}
