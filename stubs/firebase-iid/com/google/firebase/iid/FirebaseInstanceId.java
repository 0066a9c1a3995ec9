// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, an AAR not in the build yet):
// deleting the instance id deletes this app's Firebase Messaging token, the one thing it is used for
// here. Remove this folder once the firebase-iid AAR joins the build.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The instance's Firebase Messaging token, the part of the instance id the app reads. */
    public Task<InstanceIdResult> getInstanceId() {
        return FirebaseMessaging.getInstance().getToken().continueWith(task -> task::getResult);
    }

    /** Blocks until the token is deleted; not to be called on the main thread. */
    public void deleteInstanceId() throws IOException {
        try {
            Tasks.await(FirebaseMessaging.getInstance().deleteToken());
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
