/*
 * Sets up and uses an analytics tracker for app screen views and portal events. initialize must
 * run first: it reads the app's version name, creates the app tracker through the synchronized,
 * cached getTracker, stamps it with app name and version and turns on auto tracking.
 * sendScreenView and trackPortalUrl then send hits through that tracker.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker implements AnalyticsHelper {

    public final String appName;
    public final Context context;
    public GoogleTracker appTracker;
    /**
     * One entry per tracker type; types other than APP_TRACKER are stored with a null value.
     */
    public Map<TrackerType, GoogleTracker> trackers = new HashMap<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public final int trackerId;

    private enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    public AnalyticsTracker(String appName, Context context, int trackerId) {
        this.appName = appName;
        this.context = context;
        this.trackerId = trackerId;
    }

    /**
     * If the package lookup throws, the error is logged and appTracker stays null, so the send
     * methods cannot be used afterwards.
     */
    public void initialize() {
        String versionName;
        Context applicationContext = context.getApplicationContext();
        try {
            versionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
            appTracker = getTracker(TrackerType.APP_TRACKER);
            if (appTracker != null) {
                appTracker.set("&an", appName);
                appTracker.set("&av", versionName);
                appTracker.autoTracking.enabled = true;
                appTracker.autoTracking.apply();
                appTracker.setEnabled(true);
                appTracker.ready = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.root.error(e);
        }
    }

    /**
     * The first call for a type creates and caches its tracker, and later calls return the cached
     * one. A type other than APP_TRACKER caches null, and because containsKey is then true, it is
     * never created again.
     */
    public final synchronized GoogleTracker getTracker(TrackerType trackerName) {
        if (!trackers.containsKey(trackerName)) {
            GoogleTracker tracker = null;
            TrackerManager manager = TrackerManager.getInstance(context);
            if (trackerName == TrackerType.APP_TRACKER) {
                tracker = manager.newTracker(trackerId);
            }
            trackers.put(trackerName, tracker);
        }
        return trackers.get(trackerName);
    }

    public void sendScreenView(String screenName) {
        ScreenViewBuilder builder = new ScreenViewBuilder();
        builder.set(ActivityLauncher.indexedParam("&cd", 1), screenName);
        appTracker.send(builder.build());
    }

    /**
     * Sends an event hit with category "Portal" and the portal URL as its action.
     */
    public void trackPortalUrl(String portalUrl) {
        ScreenViewBuilder builder = new ScreenViewBuilder();
        builder.set("&t", "event");
        builder.set("&ec", "Portal");
        builder.set("&ea", portalUrl);
        appTracker.send(builder.build());
    }

}
