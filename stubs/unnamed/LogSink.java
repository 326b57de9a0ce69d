// Stands in for the analytics/crash SDK's logger (Fabric's Logger): writes to the Android log.
package unnamed;

import android.util.Log;

public class LogSink {

    public boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public void log(String message, int level) {
        Log.println(level, "Fabric", message);
    }
}
