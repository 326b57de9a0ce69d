package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** J33: the instance-id event makes the service fetch the refreshed token. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    @Test
    public void instanceIdEventRefreshesToken() {
        ServiceController<MyFirebaseInstanceIdService> controller = Robolectric.buildService(
                MyFirebaseInstanceIdService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create();
        int before = FirebaseInstanceId.b().tokenReads;

        controller.startCommand(0, 1);

        assertEquals(before + 1, FirebaseInstanceId.b().tokenReads);
        assertNotNull(FirebaseInstanceId.b().token);
    }
}
