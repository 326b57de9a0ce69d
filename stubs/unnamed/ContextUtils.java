// Stands in for the ad SDK's (AppBrain) context helpers.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    /** The activity a context belongs to, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Called where the code must run on the UI thread. */
    public static void checkUiThread() {}

    public static Context wrap(Context context) {
        return context;
    }
}
