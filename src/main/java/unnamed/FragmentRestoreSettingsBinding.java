package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Binding for the restore-settings fragment. It keeps the root view and looks up the backup
 * RecyclerView by id once, in the constructor. backupList is null if the layout has no
 * R.id.backup_list.
 */
public class FragmentRestoreSettingsBinding extends SimpleBinding {
    public final RecyclerView backupList;
    public final View root;

    public FragmentRestoreSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.root = root;
        backupList = root.findViewById(R.id.backup_list);
    }
}
