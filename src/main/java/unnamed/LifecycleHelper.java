package unnamed;

import android.app.Activity;

/** Follows the main activity's life; restart re-applies the settings to it. */
public interface LifecycleHelper extends ComponentLifecycle {
    void restart(Activity activity);
}
