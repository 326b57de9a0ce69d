// Stands in for the ad SDK's (AppBrain) device helpers.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class DeviceUtils {
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
