// Stands in for the ad SDK's (AppBrain) banner layout: its size kinds and the measuring of its container.
package unnamed;

import android.view.View;

public final class BannerLayout {
    public enum BannerSize {
        RESPONSIVE, STANDARD, LARGE, MATCH_PARENT
    }

    public static void measure(View container, int widthMeasureSpec, int heightMeasureSpec) {
        container.measure(widthMeasureSpec, heightMeasureSpec);
    }
}
