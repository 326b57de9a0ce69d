// Stands in for the ad SDK's (AppBrain) preferences helper (renamed; its callers are orphans, and the store's
// setValue only passes it on): declarations only.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static final Prefs instance = null;
    public static Context context;

    public static final class Holder {
        public static final Prefs INSTANCE = null;
    }

    public SharedPreferences store() {
        return null;
    }

    public static void apply(SharedPreferences.Editor editor) {
    }

    public static String getString(String key, String defValue) {
        return null;
    }

    public void runAsync(Runnable task) {
    }
}
