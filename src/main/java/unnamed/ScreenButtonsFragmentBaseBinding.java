package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of screen_buttons_fragment_base; no code reads its views.
 */
public class ScreenButtonsFragmentBaseBinding extends SimpleBinding {
    public ScreenButtonsFragmentBaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
