// Stands in for the analytics event service (Answers): logs each event; no network.
package unnamed;

import android.util.Log;

public class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(AnalyticsEvent event) {
        Log.i("Answers", "event " + event);
    }

    public void track(String id, String event) {
        Log.i("Answers", event + " " + id);
    }
}
