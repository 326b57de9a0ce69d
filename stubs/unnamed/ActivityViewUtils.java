// Stands in for the ad SDK's (AppBrain) activity view helpers (its caller, AlertSliderManager, is an orphan): declarations only.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public final class ActivityViewUtils {
    public static FrameLayout getContentFrame(Activity activity) {
        return null;
    }
}
