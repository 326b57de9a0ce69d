package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of touch_control_fragment_base; no code reads its views.
 */
public class TouchControlFragmentBaseBinding extends SimpleBinding {
    public TouchControlFragmentBaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
