// Stands in for the ad SDK's (AppBrain) banner view factory base (its callers are orphans): declarations only.
package unnamed;

import android.view.View;

public abstract class AdFactory implements BannerSizeResolver {
    public abstract Result createView(int width, int height);

    public static int kindOf(int width, int height) {
        return 0;
    }

    @Override
    public Banner resolve(int width, int height) {
        return null;
    }

    public static class Result extends Banner {
        public Result(View view, String clickUrl) {
            super(view, clickUrl);
        }
    }
}
