/*
 * Holds the date and file-name text views of a settings backup list row. They are found once by id
 * in the given root, so binding code can set them without repeated lookups.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import fyahrebrands.stb.tvclubisrael.R;

public class ItemSettingsBackupFileBinding extends SimpleBinding {
    public final TextView backupDate;
    public final TextView backupFileName;

    public ItemSettingsBackupFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backupDate = root.findViewById(R.id.backup_date);
        backupFileName = root.findViewById(R.id.backup_file_name);
    }
}
