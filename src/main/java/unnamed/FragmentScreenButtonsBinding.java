/*
 * Looks up the toolbar once, by R.id.toolbar, when the binding is made. The field is null if the
 * root layout has no view with that id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Binding of fragment_screen_buttons: the toolbar and the remote buttons.
 */
public class FragmentScreenButtonsBinding extends SimpleBinding {
    public final Toolbar toolbar;

    public FragmentScreenButtonsBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
