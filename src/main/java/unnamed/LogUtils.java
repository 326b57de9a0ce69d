package unnamed;

import android.util.Log;

/**
 * Writes a debug line to the Android log under the given tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
