// Stand-in for the Qiscus chat SDK's room event (typing, read) (see QiscusCore).
package com.qiscus.sdk.chat.core.event;

public class QiscusChatRoomEvent {
    private long roomId;
    private String commentUniqueId;
    private boolean typing;
    private String user;
    private Event event;

    public long getRoomId() { return roomId; }
    public QiscusChatRoomEvent setRoomId(long roomId) { this.roomId = roomId; return this; }
    public String getCommentUniqueId() { return commentUniqueId; }
    public QiscusChatRoomEvent setCommentUniqueId(String id) { this.commentUniqueId = id; return this; }
    public boolean isTyping() { return typing; }
    public QiscusChatRoomEvent setTyping(boolean typing) { this.typing = typing; return this; }
    public String getUser() { return user; }
    public QiscusChatRoomEvent setUser(String user) { this.user = user; return this; }
    public Event getEvent() { return event; }
    public QiscusChatRoomEvent setEvent(Event event) { this.event = event; return this; }

    @Override
    public String toString() {
        return "QiscusChatRoomEvent{roomId=" + roomId + ", event=" + event + ", user=" + user + "}";
    }

    public enum Event {
        TYPING, DELIVERED, READ, CUSTOM
    }
}
