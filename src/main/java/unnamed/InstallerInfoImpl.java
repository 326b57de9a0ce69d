package unnamed;

import android.content.Context;

/** Holds the context and tracker that report the installer, the portal URL and the player used. */
public class InstallerInfoImpl implements InstallerInfo {
    public final Context context;
    public final AppConfigHolder config;
    public final AnalyticsHelper tracker;

    public InstallerInfoImpl(Context context, AppConfigHolder config, AnalyticsHelper tracker) {
        this.context = context;
        this.config = config;
        this.tracker = tracker;
    }

    public void trackPlayer(String playerName) {
        GoogleTracker appTracker = ((AnalyticsTracker) tracker).appTracker;
        if (appTracker != null) {
            appTracker.send(new ScreenViewBuilder().set("&t", "event").set("&ec", "Player").set("&ea", playerName).build());
        }
    }
}
