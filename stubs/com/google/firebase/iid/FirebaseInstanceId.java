// Stands in for Firebase's instance id (firebase-iid, not served here): b() is the instance, c() its
// token, made on this machine and kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public String token;

    public static FirebaseInstanceId b() {
        return INSTANCE;
    }

    public synchronized String c() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
