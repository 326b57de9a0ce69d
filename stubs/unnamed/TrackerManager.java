// Stands in for the analytics service's tracker factory (Google Analytics): hands out trackers that log; no network.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TrackerManager {
    private static TrackerManager instance;

    public final Context context;
    public boolean disabled;

    public TrackerManager(Context context) {
        this.context = context;
    }

    public static synchronized TrackerManager getInstance(Context context) {
        // The instance is rebuilt when another application context arrives, whereas
        // GoogleAnalytics keeps its first singleton.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TrackerManager(context.getApplicationContext());
        }
        return instance;
    }

    public GoogleTracker newTracker(int configResId) {
        return new GoogleTracker(configResId);
    }

    public void activityStart(Activity activity) {
        Log.i("GAv4", "activity start " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.i("GAv4", "activity stop " + activity.getClass().getSimpleName());
    }
}
