package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives USB attach and USB permission broadcasts for the main screen.
 */
public class UsbPermissionReceiver extends BroadcastReceiver {
    public final Context context;

    public UsbPermissionReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.debug("USB: " + intent.getAction());
    }
}
