// Stand-in for the Qiscus chat SDK's message model (see QiscusCore).
package com.qiscus.sdk.chat.core.data.model;

import android.net.Uri;

import com.qiscus.sdk.chat.core.QiscusCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.UUID;

public class QiscusComment {
    public static final int STATE_FAILED = -1;
    public static final int STATE_PENDING = 0;
    public static final int STATE_SENDING = 1;
    public static final int STATE_ON_QISCUS = 2;
    public static final int STATE_DELIVERED = 3;
    public static final int STATE_READ = 4;

    private long id;
    private long roomId;
    private String uniqueId;
    private String message;
    private String sender;
    private String senderEmail;
    private String senderAvatar;
    private Date time;
    private int state;
    private int progress;
    private String rawType;
    private String extraPayload;

    /**
     * Four types only, so video, audio and other attachments all come out as FILE, and replies or
     * system events as TEXT, while the SDK's enum has separate values for these.
     */
    public enum Type {
        TEXT, IMAGE, FILE, CUSTOM
    }

    public static QiscusComment generateMessage(long roomId, String content) {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        QiscusComment comment = new QiscusComment();
        comment.id = -1;
        comment.roomId = roomId;
        comment.uniqueId = "android_" + System.currentTimeMillis() + UUID.randomUUID();
        comment.message = content;
        comment.time = new Date();
        comment.senderEmail = account.getEmail();
        comment.sender = account.getUsername();
        comment.senderAvatar = account.getAvatar();
        comment.state = STATE_SENDING;
        return comment;
    }

    public static QiscusComment generateFileAttachmentMessage(long roomId, String fileUrl, String caption, String name) {
        QiscusComment comment = generateMessage(roomId, "[file] " + fileUrl + " [/file]");
        comment.rawType = "file_attachment";
        comment.extraPayload = payload("url", fileUrl, "caption", caption, "file_name", name);
        return comment;
    }

    public static QiscusComment generateCustomMessage(long roomId, String text, String type, JSONObject content) {
        QiscusComment comment = generateMessage(roomId, text);
        comment.rawType = "custom";
        try {
            comment.extraPayload = new JSONObject().put("type", type).put("content", content).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return comment;
    }

    private static String payload(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) json.put(keyValues[i], keyValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getRoomId() { return roomId; }
    public void setRoomId(long roomId) { this.roomId = roomId; }
    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getSenderEmail() { return senderEmail; }
    public void setSenderEmail(String senderEmail) { this.senderEmail = senderEmail; }
    public String getSenderAvatar() { return senderAvatar; }
    public void setSenderAvatar(String senderAvatar) { this.senderAvatar = senderAvatar; }
    public Date getTime() { return time; }
    public void setTime(Date time) { this.time = time; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public String getRawType() { return rawType; }
    public void setRawType(String rawType) { this.rawType = rawType; }
    public String getExtraPayload() { return extraPayload; }
    public void setExtraPayload(String extraPayload) { this.extraPayload = extraPayload; }

    public boolean isMyComment() {
        return senderEmail != null && senderEmail.equals(QiscusCore.getQiscusAccount().getEmail());
    }

    public boolean isAttachment() {
        return "file_attachment".equals(rawType);
    }

    public Uri getAttachmentUri() {
        if (!isAttachment()) throw new RuntimeException("Current comment is not an attachment");
        return Uri.parse(message.replace("[file]", "").replace("[/file]", "").trim());
    }

    public void updateAttachmentUrl(String url) {
        message = "[file] " + url + " [/file]";
        try {
            extraPayload = new JSONObject(extraPayload).put("url", url).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Type getType() {
        if ("custom".equals(rawType)) return Type.CUSTOM;
        if (isAttachment()) {
            String path = getAttachmentUri().getLastPathSegment();
            String name = path == null ? "" : path.toLowerCase();
            boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".webp");
            return image ? Type.IMAGE : Type.FILE;
        }
        return Type.TEXT;
    }

    /** A copy as another device receives it. */
    public QiscusComment copy() {
        QiscusComment c = new QiscusComment();
        c.id = id; c.roomId = roomId; c.uniqueId = uniqueId; c.message = message; c.sender = sender;
        c.senderEmail = senderEmail; c.senderAvatar = senderAvatar; c.time = time; c.state = state;
        c.rawType = rawType; c.extraPayload = extraPayload;
        return c;
    }
}
