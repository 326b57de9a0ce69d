package unnamed;

// Stands in for the ad SDK (AppBrain) (called by EventLogger, MediatedInterstitial; no job reaches them): plainest form, members its callers use.
public abstract class ServerConfig {
    public static final class Holder {
        public static ServerConfig INSTANCE;
    }

    public static long getLong(String key, long fallback) {
        return 0;
    }

    public static int getInt(String key, int fallback) {
        return 0;
    }
}
