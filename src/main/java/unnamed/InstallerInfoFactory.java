/*
 * A provider that builds a new InstallerInfoImpl on every get. Context, config and tracker are
 * pulled from their own providers at that moment, not at construction, so each call sees whatever
 * those providers return then.
 */
package unnamed;

import android.content.Context;

/** Builds the install facts reporter. */
public final class InstallerInfoFactory implements ValueProvider<InstallerInfo> {
    public final ValueProvider<Context> context;
    public final ValueProvider<AppConfigHolder> config;
    public final ValueProvider<AnalyticsHelper> tracker;

    public InstallerInfoFactory(ValueProvider<Context> context, ValueProvider<AppConfigHolder> config, ValueProvider<AnalyticsHelper> tracker) {
        this.context = context;
        this.config = config;
        this.tracker = tracker;
    }

    @Override
    public InstallerInfo get() {
        return new InstallerInfoImpl(context.get(), config.get(), tracker.get());
    }
}
