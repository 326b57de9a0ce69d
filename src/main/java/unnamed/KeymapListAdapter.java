/*
 * Rebuilds both lists from the record store on each toggle. Remote names are cached by id so rows
 * can show a key's remote without a lookup on every bind. Each row shows the key code name, a
 * long-press mark and the remote's name, and a tap opens the editor with the key's id. The list
 * stays empty until onToggleChanged first runs.
 */
package unnamed;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvovia.stbemu.keymap.NewKeymapActivity;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the key map screen: the user's mappings, and the predefined ones too while the switch is
 * on. A row opens the mapping for editing.
 */
public class KeymapListAdapter extends RecyclerView.Adapter<KeymapListAdapter.Holder> {
    public final List<RemoteKey> keys = new ArrayList<>();
    public final Map<Long, String> remoteNames = new HashMap<>();

    public void onToggleChanged(boolean showPredefined) {
        // The store is fetched from the app-wide session component on each call, not held by the
        // adapter.
        RecordStore store = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
        remoteNames.clear();
        for (RemoteControl remote : store.loadAll(RemoteControl.class)) {
            remoteNames.put(remote.getId(), remote.getName());
        }
        keys.clear();
        for (RemoteKey key : store.loadAll(RemoteKey.class)) {
            // Synced keys appear only when showPredefined is on; a null synced counts as not
            // synced.
            if (showPredefined || !Boolean.TRUE.equals(key.synced)) {
                keys.add(key);
            }
        }
        // Both lists are replaced wholesale, so the whole adapter is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutBinder.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_key_map, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RemoteKey key = keys.get(position);
        String remote = remoteNames.get(key.getRemoteControlId());
        // For example, KEYCODE_MENU on a long press of remote "Living room" reads "KEYCODE_MENU
        // (long) - Living room"; a missing or empty remote name drops the suffix.
        holder.binding.keyName.setText(KeyEvent.keyCodeToString(key.getKeyCode())
                + (key.isLongPress() ? " (long)" : "") + (remote == null || remote.isEmpty() ? "" : " - " + remote));
        holder.binding.keyAction.setText(key.getAction());
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), NewKeymapActivity.class).putExtra("rc_key_id", key.getId().longValue())));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemKeyMapBinding binding;

        public Holder(ItemKeyMapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
