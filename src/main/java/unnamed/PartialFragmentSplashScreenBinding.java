/*
 * Abstract binding for the splash layout that updates its views by hand rather than through
 * binding expressions. setSettings stores the settings and registers a property callback. Each
 * change then re-reads visible and title and applies them to two child views on the UI thread.
 * setVariable handles no variable, so settings reach the binding only through setSettings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Binding of partial_fragment_splash_screen: its content is visible while settings.visible is set
 * and the text shows settings.title (the root is hidden for good when the status messages end).
 */
public abstract class PartialFragmentSplashScreenBinding extends ViewDataBinding {
    public ObservableSettings settings;

    public PartialFragmentSplashScreenBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static PartialFragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return LayoutBinder.inflate(inflater, R.layout.partial_fragment_splash_screen, parent, attachToParent);
    }

    public void setSettings(ObservableSettings settings) {
        this.settings = settings;
        // Any property change, whatever its id, refreshes both views; nothing is applied at
        // registration, so the views first reflect the settings after a change fires.
        settings.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Posting to the root view runs the update on the thread that owns the views,
                // whichever thread raised the change.
                getRoot().post(() -> {
                    // Boolean.TRUE.equals treats a null visible value as false, so the content is
                    // then GONE.
                    getRoot().findViewById(R.id.splash_content).setVisibility(Boolean.TRUE.equals(settings.visible.get()) ? View.VISIBLE : View.GONE);
                    ((TextView) getRoot().findViewById(R.id.splash_title)).setText(settings.title.get());
                });
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports every variable id as not handled by this binding.
        return false;
    }
}
