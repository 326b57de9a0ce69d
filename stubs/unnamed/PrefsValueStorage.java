package unnamed;

// Stands in for the ad SDK (AppBrain) (called by TimestampedPrefsValue; no job reaches them): plainest form, members its callers use.
public abstract class PrefsValueStorage {
    public static PrefsValueStorage instance;
    public Executor executor;

    public interface Executor {
        boolean tryExecute(Runnable task);
    }

    public abstract void init();

    public abstract FileSink getPrefs();

    public static void commit(android.content.SharedPreferences.Editor editor) {}
}
