// Stands in for the ad SDK's (AppBrain) ad screen launcher: no ad content here, so it shows nothing.
package unnamed;

import android.app.Activity;

public final class AdLauncher {
    public static void show(Activity activity, Params params) {}

    public static final class Params {
        public final AdRequest request;
        public final AdSource source;
        public int index;
        public boolean fromClick;

        public Params(AdRequest request, AdSource source) {
            this.request = request;
            this.source = source;
        }
    }
}
