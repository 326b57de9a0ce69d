package unnamed;

// Stands in for the ad SDK (AppBrain) (called by EventLogger, MediatedInterstitial; no job reaches them): plainest form, members its callers use.
/** The stand-in has no server settings: every key gives its fallback. */
public abstract class ServerConfig {
    public static final class Holder {
        public static ServerConfig INSTANCE;
    }

    public static long getLong(String key, long fallback) {
        return fallback;
    }

    public static int getInt(String key, int fallback) {
        return fallback;
    }
}
