// Stands in for Cling's AndroidUpnpServiceImpl (the UPnP stack, not served here): a bound service
// whose binder hands out the control point and the device registry. No network: the
// registry holds the devices that a run adds to it.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.UpnpControlPoint;
import unnamed.UpnpControlPointImpl;
import unnamed.UpnpRegistry;

public class AndroidUpnpServiceImpl extends Service {
    public final UpnpRegistry registry = new UpnpRegistry();
    public final UpnpControlPoint controlPoint = new UpnpControlPointImpl();
    public final Binder binder = new Binder();

    public class Binder extends android.os.Binder {
        public UpnpControlPoint getControlPoint() {
            return controlPoint;
        }

        public UpnpRegistry getRegistry() {
            return registry;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
