// Stand-in for the Facebook SDK's access token (com.facebook.android:facebook-core): Facebook
// login needs the Facebook app or web login and an app id. The current token is the one of the
// last login a test's own call let succeed (see LoginManager.setAccount).
package com.facebook;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
