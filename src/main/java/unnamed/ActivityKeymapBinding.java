/*
 * Gives the key-mapping screen direct fields for its toggle, mapping list and add button, each
 * looked up once by id in the root view passed to the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.CompoundButton;

import com.telvovia.stbemu.keymap.KeyMapListView;

import fyahrebrands.stb.tvclubisrael.R;

public class ActivityKeymapBinding extends SimpleBinding {
    public final CompoundButton toggleSwitch;
    public final KeyMapListView keymapList;
    public final Button addButton;

    public ActivityKeymapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toggleSwitch = root.findViewById(R.id.toggle_switch);
        // The generic findViewById result is cast on assignment, so the view with id keymap_list
        // must be a KeyMapListView or construction fails with a ClassCastException.
        keymapList = root.findViewById(R.id.keymap_list);
        addButton = root.findViewById(R.id.add_button);
    }
}
