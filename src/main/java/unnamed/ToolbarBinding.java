package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of toolbar; no code reads its views.
 */
public class ToolbarBinding extends SimpleBinding {
    public ToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
