/*
 * Holds the two text views of a key map list row. They are looked up once by id in the inflated
 * root, and KeymapListAdapter fills them when it binds a row.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import fyahrebrands.stb.tvclubisrael.R;

public class ItemKeyMapBinding extends SimpleBinding {
    public final TextView keyName;
    public final TextView keyAction;

    public ItemKeyMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        keyName = root.findViewById(R.id.key_name);
        keyAction = root.findViewById(R.id.key_action);
    }
}
