/*
 * Concrete subclass of the abstract main-screen binding that adds nothing and only passes the
 * component and root view up.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
