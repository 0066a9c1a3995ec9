// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId): the served class
// asks Google Play services and Firebase's installation servers for the device's id and push
// token, and neither exists here. This one hands out the push token the Firebase Messaging
// stand-in issues for this install, and deleting the instance id drops that token.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.UUID;

public class FirebaseInstanceId {

    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    // The served library's component registrar creates the instance through this constructor.
    FirebaseInstanceId(FirebaseApp app, Provider<UserAgentPublisher> userAgent, Provider<HeartBeatInfo> heartBeat,
            FirebaseInstallationsApi installations) {
        this(app);
    }

    @NonNull
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance());
    }

    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        return FirebaseMessaging.getInstance().getToken().continueWith(task -> new InstanceIdResult() {
            @NonNull
            @Override
            public String getId() {
                // This install's own id, made on first use and kept with the token.
                SharedPreferences store = app.getApplicationContext().getSharedPreferences("firebase_messaging_stand_in", 0);
                if (!store.contains("id")) store.edit().putString("id", UUID.randomUUID().toString()).apply();
                return store.getString("id", "");
            }

            @NonNull
            @Override
            public String getToken() {
                return task.getResult();
            }
        });
    }

    public void deleteInstanceId() {
        app.getApplicationContext().getSharedPreferences("firebase_messaging_stand_in", 0).edit().remove("token").apply();
    }
}
