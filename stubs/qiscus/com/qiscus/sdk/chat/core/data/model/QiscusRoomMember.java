// Stand-in for the Qiscus chat SDK's room member model (see QiscusCore).
package com.qiscus.sdk.chat.core.data.model;

import org.json.JSONObject;

/**
 * Lacks the SDK member's last delivered and last read comment ids.
 */
public class QiscusRoomMember {
    private String email;
    private String username;
    private String avatar;
    private JSONObject extras = new JSONObject();

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }
}
