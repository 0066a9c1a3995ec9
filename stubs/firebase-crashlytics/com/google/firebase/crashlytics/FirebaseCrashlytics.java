// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs a
// build id, google-services set up and Google's crash server. A plain stand-in: crash reports are
// not collected here, so the user id they would be tagged with goes nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }
}
