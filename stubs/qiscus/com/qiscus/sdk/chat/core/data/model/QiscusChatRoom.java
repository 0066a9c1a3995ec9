// Stand-in for the Qiscus chat SDK's room model (see QiscusCore).
package com.qiscus.sdk.chat.core.data.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Only id, unique id, name, options, members, unread count and last comment; the SDK's room also
 * has an avatar and a group flag.
 */
public class QiscusChatRoom {
    private long id;
    private String uniqueId;
    private String name;
    private JSONObject options = new JSONObject();
    private List<QiscusRoomMember> member = new ArrayList<>();
    private int unreadCount;
    private QiscusComment lastComment;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject getOptions() {
        return options;
    }

    public void setOptions(JSONObject options) {
        this.options = options;
    }

    public List<QiscusRoomMember> getMember() {
        return member;
    }

    public void setMember(List<QiscusRoomMember> member) {
        this.member = member;
    }

    public int getMemberCount() {
        return member.size();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public QiscusComment getLastComment() {
        return lastComment;
    }

    public void setLastComment(QiscusComment lastComment) {
        this.lastComment = lastComment;
    }
}
