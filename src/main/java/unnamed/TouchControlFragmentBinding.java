package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of touch_control_fragment: the root view is the touch pad.
 */
public class TouchControlFragmentBinding extends SimpleBinding {
    public TouchControlFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
