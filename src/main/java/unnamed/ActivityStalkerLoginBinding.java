package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_stalker_login; no code reads its views yet.
 */
public class ActivityStalkerLoginBinding extends SimpleBinding {
    public ActivityStalkerLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
