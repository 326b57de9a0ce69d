package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBinding extends MainActivityBinding {
    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
