package unnamed;

// Stands in for the ad SDK (AppBrain) (called by Experiments, InstallVectorCache, PrefsValueStorage, ...; no job reaches them): plainest form, members its callers use.
public abstract class FileSink implements android.content.SharedPreferences {
    public static void write(FileSink sink, Object target) throws Exception {}

    public static Object getTarget(FileSink sink) {
        return null;
    }
}
