package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialController; no job reaches them): plainest form, members its callers use.
/** The stand-in has no server settings, so no ad unit config is stored. */
public abstract class ConfigStore {
    public static final class Holder {
        public static ConfigStore INSTANCE;
    }

    public static InterstitialEvent.AdUnitConfig get(String key, int fallback, String sampleKey) {
        return null;
    }
}
