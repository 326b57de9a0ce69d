package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public abstract class FileSink implements android.content.SharedPreferences {
    public static void write(FileSink sink, Object target) throws Exception {}

    public static Object getTarget(FileSink sink) {
        return null;
    }
}
