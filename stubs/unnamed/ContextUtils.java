// Stands in for the ad SDK's (AppBrain) context helpers (its callers are orphans): declarations only.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextUtils {
    public static Activity getActivity(Context context) {
        return null;
    }

    public static void checkUiThread() {}

    public static Context wrap(Context context) {
        return null;
    }
}
