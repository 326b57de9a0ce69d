// Stands in for the ad SDK's (AppBrain) device helpers (its callers are orphans): declarations only.
package unnamed;

import android.content.Context;

public final class DeviceUtils {
    public static boolean isLargeScreen(Context context) {
        return false;
    }
}
