package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/** Process helpers. */
public final class ProcessUtils {

    /** True when this process is not the app's main process (its name differs from the package name). */
    public static boolean isSecondaryProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return !context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
