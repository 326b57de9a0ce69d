package unnamed;

import android.content.Context;

/** Provides the hub of the portal's web windows. */
public final class EventHubFactory implements ValueProvider<EventHub> {
    public final ValueProvider<Context> context;
    public final ValueProvider<AppConfigHolder> config;

    public EventHubFactory(ValueProvider<Context> context, ValueProvider<AppConfigHolder> config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public EventHub get() {
        return new EventHub();
    }
}
