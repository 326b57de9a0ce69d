// Stands in for the ad SDK's (AppBrain) banner view factory base: plainest form, members its callers use.
package unnamed;

import android.view.View;

public abstract class AdFactory implements BannerSizeResolver {
    public abstract Result createView(int width, int height);

    /** The size kind of a banner; SizeSwitchMap.INDEX maps it to a case (1: the regular templates). */
    public static int kindOf(int width, int height) {
        return 1;
    }

    @Override
    public Banner resolve(int width, int height) {
        return createView(width, height);
    }

    public static class Result extends Banner {
        public Result(View view, String clickUrl) {
            super(view, clickUrl);
        }
    }
}
