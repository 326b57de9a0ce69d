package unnamed;

import android.content.Context;

/** Runs code on the UI thread (see Preconditions.runOnUiThread). */
public final class UiThread {
    public static void run(Context context, Runnable task) {
        Preconditions.runOnUiThread(context, task);
    }
}
