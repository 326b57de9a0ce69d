// Stands in for an analytics tracker (Google Analytics): keeps its fields and logs each hit; no network.
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class GoogleTracker {
    public final int configResId;
    public final Map<String, String> fields = new HashMap<>();
    public final AutoTracking autoTracking = new AutoTracking();
    public boolean enabled;
    public boolean ready;

    public GoogleTracker(int configResId) {
        this.configResId = configResId;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void send(Map<String, String> hit) {
        if (enabled) {
            Log.i("GAv4", "hit " + hit);
        }
    }

    /** The automatic activity tracking switch. */
    public static class AutoTracking {
        public boolean enabled;

        public void apply() {
        }
    }
}
