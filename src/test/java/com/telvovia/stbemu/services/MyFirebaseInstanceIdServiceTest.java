/*
 * Checks that the INSTANCE_ID_EVENT intent, limited to this app's package, resolves to
 * MyFirebaseInstanceIdService, then creates and starts that service with the event. After the
 * start a token must be present through FirebaseInstanceId, and the service must have stopped
 * itself.
 */
package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J33: the instance-id event reaches the manifest's service, which fetches the refreshed token. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    @Test
    public void instanceIdEventReachesTheServiceWhichFetchesTheToken() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage restricts resolution to this application's services.
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        assertEquals(MyFirebaseInstanceIdService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);

        // startCommand passes flags 0 and start id 1.
        MyFirebaseInstanceIdService service = Robolectric.buildService(MyFirebaseInstanceIdService.class, event)
                .create().startCommand(0, 1).get();

        assertNotNull(FirebaseInstanceId.b().token);
        // The service calls stopSelf once its start command has run.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
