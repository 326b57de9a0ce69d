package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of partial_video_fragment; no code reads its views.
 */
public class PartialVideoFragmentBinding extends SimpleBinding {
    public PartialVideoFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
