package unnamed;

// Stands in for the ad SDK (AppBrain) (called by AdSettings, Producer; no job reaches them): plainest form, members its callers use.
public interface ValueSupplier {
    Object get();
}
