/*
 * Looks up the player and browser views in whichever activity was last attached and wraps each
 * result, so a missing view is an empty value rather than null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import fyahrebrands.stb.tvclubisrael.R;

/** Finds the main screen's video layer and browser container once an activity is attached. */
public class LayoutHelperImpl extends AbstractDialogHelper implements LayoutHelper {
    /**
     * Null until attach() runs; calling attach again switches activities, and nothing here clears
     * it.
     */
    public Activity activity;

    public LayoutHelperImpl(Context context, ContextHolder bridge) {
        super(context, bridge);
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public OptionalValue<View> getVideoLayout() {
        return findView(R.id.player_layout);
    }

    public OptionalValue<View> getBrowserLayout() {
        return findView(R.id.browser_container);
    }

    private OptionalValue<View> findView(int id) {
        // Before attach(), or when the id is absent from the activity's view tree, both getters
        // return an empty value.
        return activity == null ? OptionalValue.ofNullable(null) : OptionalValue.ofNullable(activity.findViewById(id));
    }
}
