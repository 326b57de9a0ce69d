/*
 * Static wrappers over DataBindingUtil that hand back a typed binding for an activity's content
 * view or an inflated layout.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Sets or inflates a data-binding layout and returns its binding.
 */
public final class LayoutBinder {
    /**
     * T is inferred at the call site, so choosing the wrong binding type fails with a
     * ClassCastException where the result is assigned.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
