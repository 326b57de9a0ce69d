package unnamed;

// Stands in for the ad SDK's remote settings (no job reaches its callers): plainest form, members its callers use.
public abstract class RemoteConfig {
    public static final class Holder {
        public static RemoteConfig INSTANCE;
    }

    public interface Values {
        String getString(String name, String fallback);
    }

    public static double getDouble(String key, double fallback) {
        return 0;
    }

    public abstract long getLong(String key, long fallback);

    public abstract Values getValues();

    public abstract int getInt(String key, int fallback);

    public abstract void update(Object settings);

    public abstract void increment(String key);
}
