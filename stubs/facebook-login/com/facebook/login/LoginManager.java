// Stand-in for Facebook login (com.facebook.android:facebook-login): a sign-in service that needs
// the Facebook app or web login and an app id. Login starts Facebook's login screen for a result,
// which does not exist here; the result answers "cancelled" unless a test's own call has set an
// account with setAccount.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    /** The request code Facebook login uses for its activity result. */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    private static AccessToken account;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the account the next logins answer with (null: cancelled). */
    public static void setAccount(AccessToken accessToken) {
        account = accessToken;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && account != null) {
                AccessToken.setCurrentAccessToken(account);
                callback.onSuccess(new LoginResult(account));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent().setClassName(activity, "com.facebook.FacebookActivity")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
