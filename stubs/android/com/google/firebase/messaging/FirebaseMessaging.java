/*
 * Stand-in for Firebase Cloud Messaging's client, which needs Google's servers and a configured
 * FirebaseApp that this build cannot have. Only the members the app calls: getInstance() and
 * getToken(), which answers with a completed task holding a token made on the device.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
