// Stand-in for the Qiscus chat SDK's local cache (an SQLite store in the SDK; kept in memory here).
package com.qiscus.sdk.chat.core.data.local;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing lasts past the process, unlike the SDK's database on the device; clear empties all four
 * maps.
 */
public class QiscusDataStore {
    private final Map<Long, QiscusChatRoom> rooms = new LinkedHashMap<>();
    private final Map<String, QiscusComment> comments = new LinkedHashMap<>();
    private final Map<String, QiscusRoomMember> members = new LinkedHashMap<>();
    private final Map<Long, File> localPaths = new LinkedHashMap<>();

    public synchronized void clear() {
        rooms.clear();
        comments.clear();
        members.clear();
        localPaths.clear();
    }

    public synchronized void addOrUpdate(QiscusChatRoom room) {
        rooms.put(room.getId(), room);
    }

    public synchronized void addOrUpdate(QiscusComment comment) {
        comments.put(comment.getUniqueId(), comment);
    }

    public synchronized void addOrUpdate(QiscusRoomMember member) {
        members.put(member.getEmail(), member);
    }

    public synchronized QiscusChatRoom getChatRoom(long roomId) {
        return rooms.get(roomId);
    }

    public synchronized QiscusChatRoom getChatRoomWithUniqueId(String uniqueId) {
        for (QiscusChatRoom room : rooms.values()) {
            if (uniqueId.equals(room.getUniqueId())) return room;
        }
        return null;
    }

    /** Rooms by their latest message, newest first. */
    public synchronized List<QiscusChatRoom> getChatRooms(int limit, int offset) {
        List<QiscusChatRoom> list = new ArrayList<>(rooms.values());
        Collections.sort(list, (a, b) -> Long.compare(time(b.getLastComment()), time(a.getLastComment())));
        return page(list, limit, offset);
    }

    public synchronized QiscusRoomMember getMember(String email) {
        return members.get(email);
    }

    public synchronized QiscusComment getComment(String uniqueId) {
        return comments.get(uniqueId);
    }

    /** Comments of a room, newest first. */
    public synchronized List<QiscusComment> getComments(long roomId) {
        List<QiscusComment> list = new ArrayList<>();
        for (QiscusComment comment : comments.values()) {
            if (comment.getRoomId() == roomId) list.add(comment);
        }
        Collections.sort(list, NEWEST_FIRST);
        return list;
    }

    public synchronized List<QiscusComment> getComments(long roomId, int limit) {
        return page(getComments(roomId), limit, 0);
    }

    /** Up to limit comments from the given one (itself included) back in time, newest first. */
    public synchronized List<QiscusComment> getOlderCommentsThan(QiscusComment comment, long roomId, int limit) {
        List<QiscusComment> older = new ArrayList<>();
        for (QiscusComment c : getComments(roomId)) {
            if (NEWEST_FIRST.compare(c, comment) >= 0) older.add(c);
        }
        return page(older, limit, 0);
    }

    public synchronized QiscusComment getLatestComment(long roomId) {
        List<QiscusComment> list = getComments(roomId);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized QiscusComment getLatestReadComment(long roomId) {
        for (QiscusComment c : getComments(roomId)) {
            if (c.getState() == QiscusComment.STATE_READ) return c;
        }
        return null;
    }

    /**
     * roomId is ignored here and paths are keyed by commentId alone, while the SDK's store records
     * the room with each file.
     */
    public synchronized void addOrUpdateLocalPath(long roomId, long commentId, String localPath) {
        localPaths.put(commentId, new File(localPath));
    }

    public synchronized File getLocalPath(long commentId) {
        return localPaths.get(commentId);
    }

    private static long time(QiscusComment comment) {
        return comment == null || comment.getTime() == null ? 0 : comment.getTime().getTime();
    }

    private static final Comparator<QiscusComment> NEWEST_FIRST = (a, b) -> {
        int byTime = Long.compare(time(b), time(a));
        return byTime != 0 ? byTime : Long.compare(b.getId(), a.getId());
    };

    private static <T> List<T> page(List<T> list, int limit, int offset) {
        if (offset >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
    }
}
