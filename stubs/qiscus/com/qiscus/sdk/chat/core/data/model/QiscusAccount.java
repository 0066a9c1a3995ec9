// Stand-in for the Qiscus chat SDK's account model (see QiscusCore).
package com.qiscus.sdk.chat.core.data.model;

/**
 * Only email, username and avatar, fixed once built; the SDK's account also has a token and
 * extras.
 */
public class QiscusAccount {
    private final String email;
    private final String username;
    private final String avatar;

    public QiscusAccount(String email, String username, String avatar) {
        this.email = email;
        this.username = username;
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
