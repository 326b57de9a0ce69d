package unnamed;

import android.content.Context;

/** Builds the analytics tracker from the app name, the context and the tracker configuration. */
public final class AnalyticsTrackerFactory implements ValueProvider<AnalyticsTracker> {
    public final ValueProvider<String> appName;
    public final ValueProvider<Context> context;
    public final ValueProvider<Integer> trackerId;

    public AnalyticsTrackerFactory(ValueProvider<String> appName, ValueProvider<Context> context, ValueProvider<Integer> trackerId) {
        this.appName = appName;
        this.context = context;
        this.trackerId = trackerId;
    }

    @Override
    public AnalyticsTracker get() {
        return new AnalyticsTracker(appName.get(), context.get(), trackerId.get());
    }
}
