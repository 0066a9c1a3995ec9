// Stand-in for Qiscus' chat server (not reachable here): a small in-memory chat server with
// accounts, rooms, members and messages. The app's own device is the only client; other members
// (the photographer, the support team) post through postAs, as another device would.
package com.qiscus.sdk.chat.core;

import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;
import com.qiscus.sdk.chat.core.data.model.NotificationListener;
import com.qiscus.sdk.chat.core.event.QiscusCommentReceivedEvent;
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QiscusServer {
    private static final QiscusServer INSTANCE = new QiscusServer();

    private final Map<String, String[]> accounts = new HashMap<>(); // email -> key, name, avatar
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Set<String>> deviceTokens = new HashMap<>();
    private long nextRoomId = 1000;
    private long nextCommentId = 1;

    private static final class Room {
        String name;
        JSONObject options;
        final List<String> members = new ArrayList<>();
        final List<QiscusComment> comments = new ArrayList<>();
        final Map<String, Long> lastRead = new HashMap<>();
    }

    public static QiscusServer get() {
        return INSTANCE;
    }

    /**
     * Logs in, or signs up on first use, as the SDK's setUser does (a member added to a room before
     * signing in has no key yet). A wrong key is refused.
     */
    public synchronized QiscusAccount login(String email, String key, String username, String avatar) {
        String[] existing = accounts.get(email);
        if (existing != null && !existing[0].isEmpty() && !existing[0].equals(key)) {
            throw new IllegalStateException("401 Unauthorized: wrong user key for " + email);
        }
        accounts.put(email, new String[]{key, username, avatar});
        return new QiscusAccount(email, username, avatar);
    }

    public synchronized void logout(String email) {
        deviceTokens.remove(email);
    }

    public synchronized void registerDeviceToken(String email, String token) {
        Set<String> tokens = deviceTokens.get(email);
        if (tokens == null) deviceTokens.put(email, tokens = new HashSet<>());
        tokens.add(token);
    }

    public synchronized void removeDeviceToken(String email, String token) {
        Set<String> tokens = deviceTokens.get(email);
        if (tokens != null) tokens.remove(token);
    }

    public synchronized Set<String> deviceTokens(String email) {
        Set<String> tokens = deviceTokens.get(email);
        return tokens == null ? new HashSet<>() : new HashSet<>(tokens);
    }

    /** Opens a room for the given members (each "email|name|avatar"); the backend does this for an order. */
    public synchronized long createRoom(String name, JSONObject options, String... members) {
        Room room = new Room();
        room.name = name;
        room.options = options == null ? new JSONObject() : options;
        for (String member : members) {
            String[] parts = member.split("\\|", -1);
            if (!accounts.containsKey(parts[0])) {
                accounts.put(parts[0], new String[]{"", parts.length > 1 ? parts[1] : parts[0], parts.length > 2 ? parts[2] : ""});
            }
            room.members.add(parts[0]);
        }
        long id = nextRoomId++;
        rooms.put(id, room);
        return id;
    }

    private Room room(long roomId, String email) {
        Room room = rooms.get(roomId);
        if (room == null || !room.members.contains(email)) {
            throw new IllegalStateException("404 Room not found: " + roomId);
        }
        return room;
    }

    /** The room as the given member sees it. */
    public synchronized QiscusChatRoom roomFor(long roomId, String email) {
        Room room = room(roomId, email);
        QiscusChatRoom chatRoom = new QiscusChatRoom();
        chatRoom.setId(roomId);
        chatRoom.setUniqueId(String.valueOf(roomId));
        chatRoom.setName(room.name);
        chatRoom.setOptions(room.options);
        List<QiscusRoomMember> members = new ArrayList<>();
        for (String memberEmail : room.members) {
            String[] account = accounts.get(memberEmail);
            QiscusRoomMember member = new QiscusRoomMember();
            member.setEmail(memberEmail);
            member.setUsername(account[1]);
            member.setAvatar(account[2]);
            members.add(member);
        }
        chatRoom.setMember(members);
        long read = room.lastRead.containsKey(email) ? room.lastRead.get(email) : 0;
        int unread = 0;
        for (QiscusComment comment : room.comments) {
            if (comment.getId() > read && !email.equals(comment.getSenderEmail())) unread++;
        }
        chatRoom.setUnreadCount(unread);
        if (!room.comments.isEmpty()) chatRoom.setLastComment(room.comments.get(room.comments.size() - 1).copy());
        return chatRoom;
    }

    /** The member's rooms, latest activity first, one page (pages count from 1). */
    public synchronized List<QiscusChatRoom> roomsOf(String email, int page, int limit) {
        List<QiscusChatRoom> all = new ArrayList<>();
        for (Map.Entry<Long, Room> entry : rooms.entrySet()) {
            if (entry.getValue().members.contains(email)) all.add(roomFor(entry.getKey(), email));
        }
        all.sort((a, b) -> Long.compare(lastTime(b), lastTime(a)));
        int from = Math.max(0, (page - 1) * limit);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static long lastTime(QiscusChatRoom room) {
        return room.getLastComment() == null ? 0 : room.getLastComment().getTime().getTime();
    }

    /** Up to limit messages older than beforeId (0: the newest ones), newest first. */
    public synchronized List<QiscusComment> comments(long roomId, String email, int limit, long beforeId) {
        Room room = room(roomId, email);
        List<QiscusComment> list = new ArrayList<>();
        for (int i = room.comments.size() - 1; i >= 0 && list.size() < limit; i--) {
            QiscusComment comment = room.comments.get(i);
            if (beforeId == 0 || comment.getId() < beforeId) list.add(comment.copy());
        }
        return list;
    }

    /** Stores a message sent by the member and hands it to the other members. */
    public QiscusComment post(QiscusComment comment, String email) {
        QiscusComment stored;
        synchronized (this) {
            Room room = room(comment.getRoomId(), email);
            comment.setId(nextCommentId++);
            comment.setTime(new Date());
            comment.setState(QiscusComment.STATE_ON_QISCUS);
            stored = comment.copy();
            room.comments.add(stored);
            room.lastRead.put(email, comment.getId());
        }
        deliver(stored);
        return comment;
    }

    /** Another member of the room posts a text message, as from their own device. */
    public QiscusComment postAs(long roomId, String email, String text) {
        QiscusComment comment = new QiscusComment();
        comment.setRoomId(roomId);
        comment.setUniqueId("server_" + System.nanoTime());
        comment.setMessage(text);
        comment.setSenderEmail(email);
        synchronized (this) {
            String[] account = accounts.get(email);
            comment.setSender(account == null ? email : account[1]);
            comment.setSenderAvatar(account == null ? "" : account[2]);
        }
        return post(comment, email);
    }

    public synchronized void markAsRead(long roomId, String email, long commentId) {
        room(roomId, email).lastRead.put(email, commentId);
    }

    /** Realtime delivery to this device's user, and a push when the app has push on. */
    private void deliver(QiscusComment comment) {
        if (!QiscusCore.hasSetupUser()) return;
        String me = QiscusCore.getQiscusAccount().getEmail();
        synchronized (this) {
            Room room = rooms.get(comment.getRoomId());
            if (me.equals(comment.getSenderEmail()) || !room.members.contains(me)) return;
        }
        if (QiscusPusherApi.getInstance().isConnected()) {
            EventBus.getDefault().post(new QiscusCommentReceivedEvent(comment.copy()));
        }
        NotificationListener listener = QiscusCore.getChatConfig().getNotificationListener();
        if (QiscusCore.getChatConfig().isEnableFcmPushNotification() && listener != null && !deviceTokens(me).isEmpty()) {
            listener.onHandlePushNotification(QiscusCore.getApps(), comment.copy());
        }
    }
}
