package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
/** The stand-in has no server settings, so no ad unit config is stored. */
public abstract class ConfigStore {
    public static final class Holder {
        public static ConfigStore INSTANCE;
    }

    public static InterstitialEvent.AdUnitConfig get(String key, int fallback, String sampleKey) {
        return null;
    }
}
