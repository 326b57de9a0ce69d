/*
 * Shows BackupItem rows in a RecyclerView, each inflated from the backup-file layout and bound to
 * the item's date and name. setItems replaces the list and redraws every row. A click on a row
 * passes that row's item to the listener, if one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the restore list; a click hands the row's backup to the listener.
 */
public class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.Holder> {
    public List<BackupItem> items = new ArrayList<>();
    public Listener listener;

    public interface Listener {
        void onClick(BackupItem item);
    }

    public void setItems(List<BackupItem> items) {
        // The given list is held by reference, so later changes the caller makes to it show only
        // after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutBinder.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_settings_backup_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BackupItem item = items.get(position);
        holder.binding.backupDate.setText(item.date);
        holder.binding.backupFileName.setText(item.name);
        // The listener is read when the click happens, so one set after binding still gets clicks;
        // with none set, the click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemSettingsBackupFileBinding binding;

        public Holder(ItemSettingsBackupFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
