// Stands in for the ad SDK's (AppBrain) screen helpers (its callers are orphans): declarations only.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ScreenSupport {
    public static BaseScreen createScreen(BaseScreen.ScreenHost host) {
        return null;
    }

    public static View wrapInContainer(View view, Object layoutParams) {
        return null;
    }

    public static void showDialog(Activity activity, boolean flag, DialogCallback callback, InterstitialListener listener,
            MediatedInterstitialController request, double delay, AdConfig config) {}
}
