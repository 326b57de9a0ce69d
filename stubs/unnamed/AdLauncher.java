// Stands in for the ad SDK's (AppBrain) ad screen launcher (its caller, AdClickListener, is an orphan): declarations only.
package unnamed;

import android.app.Activity;

public final class AdLauncher {
    public static void show(Activity activity, Params params) {}

    public static final class Params {
        public int index;
        public boolean fromClick;

        public Params(AdRequest request, AdSource source) {
        }
    }
}
