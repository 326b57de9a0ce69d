package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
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
