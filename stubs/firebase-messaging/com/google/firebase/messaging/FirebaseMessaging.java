// Stand-in for Firebase Cloud Messaging's token (com.google.firebase.messaging.FirebaseMessaging):
// the served class asks Google Play services and Firebase's servers for the device's push token,
// and neither exists here. This one issues the token itself: made once per install and kept in the
// app's preferences. The rest of the served library (FirebaseMessagingService, RemoteMessage)
// stays in use.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {

    private final SharedPreferences store;

    private FirebaseMessaging(FirebaseApp app) {
        store = app.getApplicationContext().getSharedPreferences("firebase_messaging_stand_in", 0);
    }

    @NonNull
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance());
    }

    @NonNull
    public Task<String> getToken() {
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
