// Stands in for the analytics/crash SDK entry point (Fabric with Answers): records the kits it is started with; no network.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class Fabric {
    private static Context context;
    private static Object[] kits = new Object[0];
    private static final LogSink LOGGER = new LogSink();
    /** The executor the kits' background steps run on. */
    public final java.util.concurrent.Executor executor = BackgroundTask.EXECUTOR;

    public static void initialize(Context context, Object... kits) {
        Fabric.context = context.getApplicationContext();
        Fabric.kits = kits;
        Log.i("Fabric", "initialized with " + kits.length + " kit(s)");
    }

    public static LogSink getLogger() {
        return LOGGER;
    }

    public static LogSink get() {
        return LOGGER;
    }

    public static <T> T getKit(Class<T> type) {
        for (Object kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }

    public static boolean isDebuggable() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
