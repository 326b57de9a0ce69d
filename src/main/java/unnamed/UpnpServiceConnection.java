package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The connection to the UPnP service that the main screen binds; keeps the bound binder. */
public class UpnpServiceConnection implements UpnpConnectionHolder {
    public IBinder binder;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };
}
