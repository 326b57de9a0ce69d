package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the import/export fragment; it adds no fields and passes the component and root view
 * on to SimpleBinding.
 */
public class FragmentImportExportBinding extends SimpleBinding {

    public FragmentImportExportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
