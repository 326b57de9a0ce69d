/*
 * Binds the player settings layout and keeps its mpv_settings_button for callers.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;

import fyahrebrands.stb.tvclubisrael.R;

public class PlayerSettingsLayoutBinding extends SimpleBinding {
    public final Button mpvSettingsButton;

    public PlayerSettingsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The lookup runs after the base constructor; findViewById returns null if the layout
        // lacks this id.
        mpvSettingsButton = root.findViewById(R.id.mpv_settings_button);
    }
}
