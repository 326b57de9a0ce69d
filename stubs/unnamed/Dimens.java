// Stands in for the ad SDK's (AppBrain) dp-to-pixel helper.
package unnamed;

import android.content.res.Resources;

public final class Dimens {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dp(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
