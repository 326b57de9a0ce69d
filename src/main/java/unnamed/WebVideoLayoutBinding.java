package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of webvideolayout; no code reads its views.
 */
public class WebVideoLayoutBinding extends SimpleBinding {
    public WebVideoLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
