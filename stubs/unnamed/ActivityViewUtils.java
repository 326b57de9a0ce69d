// Stands in for the ad SDK's (AppBrain) activity view helpers.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class ActivityViewUtils {
    /** The activity's content frame, or null. */
    public static FrameLayout getContentFrame(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content instanceof FrameLayout ? (FrameLayout) content : null;
    }
}
