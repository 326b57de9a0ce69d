package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_splash_screen_default; no code reads its views.
 */
public class FragmentSplashScreenDefaultBinding extends SimpleBinding {
    public FragmentSplashScreenDefaultBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
