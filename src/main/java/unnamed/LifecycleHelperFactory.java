/*
 * Builds a new LifecycleHelperImpl on each get(), passing in the config holder and bus that its
 * providers currently supply.
 */
package unnamed;

/** Builds the main screen's lifecycle helper. */
public final class LifecycleHelperFactory implements ValueProvider<LifecycleHelper> {
    public final ValueProvider<AppConfigHolder> config;
    public final ValueProvider<Bus> bus;

    public LifecycleHelperFactory(ValueProvider<AppConfigHolder> config, ValueProvider<Bus> bus) {
        this.config = config;
        this.bus = bus;
    }

    @Override
    public LifecycleHelper get() {
        // Each call yields a distinct helper with its own activity slot.
        return new LifecycleHelperImpl(config.get(), bus.get());
    }
}
