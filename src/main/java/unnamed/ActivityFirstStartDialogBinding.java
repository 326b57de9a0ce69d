/*
 * Keeps a reference to the first-start dialog's button that opens the settings, found by id in the
 * root view once at construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;

import fyahrebrands.stb.tvclubisrael.R;

public class ActivityFirstStartDialogBinding extends SimpleBinding {
    public final Button openSettingsButton;

    public ActivityFirstStartDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        openSettingsButton = root.findViewById(R.id.btn_open_settings);
    }
}
