// Stands in for the ad SDK's (AppBrain) tracker of SDK events: writes each event to the debug log (no network).
package unnamed;

import android.util.Log;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static Object createEvent(ProtoUtil.ProtoTag type) {
        return type;
    }

    public void track(Object event) {
        Log.d("AppBrain", "event " + event);
    }
}
