package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of ads_container; no code reads its views.
 */
public class AdsContainerBinding extends SimpleBinding {
    public AdsContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
