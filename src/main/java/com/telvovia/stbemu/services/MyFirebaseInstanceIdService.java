package com.telvovia.stbemu.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Service responsible for getting the updated firebase user token.
 */
public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    public MyFirebaseInstanceIdService() {
        super();
        // The token is only fetched, it is not passed on anywhere
        String token = FirebaseInstanceId.b().c();
    }

    /**
     * Called if user token is refreshed.
     */
    @Override
    public void a() {
        String token = FirebaseInstanceId.b().c();
    }
}
