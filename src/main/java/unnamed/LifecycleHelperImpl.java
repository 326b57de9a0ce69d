/*
 * Holds the activity between resume and pause, along with the config and bus it serves.
 */
package unnamed;

import android.app.Activity;

/** Knows the resumed main activity, with the settings and bus it serves. */
public class LifecycleHelperImpl implements LifecycleHelper {
    public final AppConfigHolder config;
    public final Bus bus;
    /**
     * Non-null only from resume() until pause().
     */
    public Activity activity;

    public LifecycleHelperImpl(AppConfigHolder config, Bus bus) {
        this.config = config;
        this.bus = bus;
    }

    public void resume(Activity activity) {
        this.activity = activity;
    }

    public void pause() {
        this.activity = null;
    }

    @Override
    public void restart(Activity activity) {
        // Clearing first and then resuming leaves the new activity stored, whatever was held
        // before.
        pause();
        resume(activity);
    }
}
