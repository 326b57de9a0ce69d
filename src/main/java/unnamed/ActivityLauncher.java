package unnamed;

/** Static helpers. */
public final class ActivityLauncher extends LibraryHelpers {

    /** An indexed hit parameter: "&cd" and 1 give "&cd1". */
    public static String indexedParam(String param, int index) {
        return param + index;
    }

    /** The application context that screens hand over when they start; getContext() gives it back. */
    public static android.content.Context context;

    public static void setup(android.content.Context screen) {
        context = screen.getApplicationContext();
    }

    public static android.content.Context getContext() {
        return context;
    }
}
