// Stands in for the ad SDK's (AppBrain) banner layout (its callers are orphans): declarations only.
package unnamed;

import android.view.View;

public final class BannerLayout {
    public enum BannerSize {
        RESPONSIVE, STANDARD, LARGE, MATCH_PARENT
    }

    public static void measure(View container, int widthMeasureSpec, int heightMeasureSpec) {
    }
}
