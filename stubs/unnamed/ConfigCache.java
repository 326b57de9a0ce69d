package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public abstract class ConfigCache {
    public static ConfigCache instance;

    public static ConfigCache getInstance() {
        return instance;
    }

    public abstract void put(String key, byte[] data);
}
