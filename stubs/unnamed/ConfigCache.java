package unnamed;

// Stands in for the ad SDK (AppBrain) (called by MediationConfigListener; no job reaches them): plainest form, members its callers use.
public abstract class ConfigCache {
    public static ConfigCache instance;

    public static ConfigCache getInstance() {
        return instance;
    }

    public abstract void put(String key, byte[] data);
}
