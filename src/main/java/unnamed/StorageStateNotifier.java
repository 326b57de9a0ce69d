package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app (a broadcast within its package) the state of the box's file system.
 */
public final class StorageStateNotifier {
    public static final String ACTION_STORAGE_STATE = "fyahrebrands.stb.tvclubisrael.STORAGE_STATE";

    public static void notifyState(Context context, String state) {
        context.sendBroadcast(new Intent(ACTION_STORAGE_STATE).setPackage(context.getPackageName()).putExtra("state", state));
    }
}
