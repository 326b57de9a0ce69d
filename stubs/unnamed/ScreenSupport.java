// Stands in for the ad SDK's (AppBrain) screen helpers: no ad screens here, so none is created or shown.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class ScreenSupport {
    public static BaseScreen createScreen(BaseScreen.ScreenHost host) {
        return null;
    }

    public static View wrapInContainer(View view, Object layoutParams) {
        FrameLayout container = new FrameLayout(view.getContext());
        container.addView(view);
        return container;
    }

    public static void showDialog(Activity activity, boolean flag, DialogCallback callback, InterstitialListener listener,
            InterstitialController2 request, double delay, AdConfig config) {}
}
