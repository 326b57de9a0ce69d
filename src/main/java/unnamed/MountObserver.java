package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the media mount broadcasts that the main screen registers it for. */
public class MountObserver extends BroadcastReceiver implements MediaMountReceiver {
    public Intent lastEvent;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastEvent = intent;
        AppLog.debug("media event " + intent.getAction() + " " + intent.getData());
    }
}
