// Stands in for the ad SDK's preferences helper (renamed): its SharedPreferences file and a
// background runner.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static final Prefs instance = new Prefs();

    /** The application context the preferences file is opened with. */
    public static Context context;

    public static final class Holder {
        public static final Prefs INSTANCE = instance;
    }

    public SharedPreferences store() {
        return context.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public static String getString(String key, String defValue) {
        return instance.store().getString(key, defValue);
    }

    public void runAsync(Runnable task) {
        new Thread(task).start();
    }
}
