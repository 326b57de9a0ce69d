// Stands in for Firebase's FirebaseInstanceIdService (firebase-iid, not served here): the action
// com.google.firebase.INSTANCE_ID_EVENT calls a() (the token-refresh callback).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public static final String ACTION = "com.google.firebase.INSTANCE_ID_EVENT";

    public void a() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            a();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
