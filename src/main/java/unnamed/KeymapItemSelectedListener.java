package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.telvovia.stbemu.keymap.NewKeymapActivity;

/**
 * Choosing an action on the key map screen marks the entry as changed, so it can be saved.
 */
public class KeymapItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final NewKeymapActivity activity;

    public KeymapItemSelectedListener(NewKeymapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        NewKeymapActivity.setKeyCaptured(activity, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
