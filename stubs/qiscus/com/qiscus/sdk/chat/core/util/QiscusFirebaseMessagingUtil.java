// Stand-in for the Qiscus chat SDK's push helper (see QiscusCore): a chat push carries the key
// "qiscus_sdk" and the message as JSON in "payload"; it is handed to the notification listener.
package com.qiscus.sdk.chat.core.util;

import com.google.firebase.messaging.RemoteMessage;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.NotificationListener;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class QiscusFirebaseMessagingUtil {
    public static boolean handleMessageReceived(RemoteMessage remoteMessage) {
        if (!remoteMessage.getData().containsKey("qiscus_sdk")) return false;
        NotificationListener listener = QiscusCore.getChatConfig().getNotificationListener();
        if (!QiscusCore.getChatConfig().isEnableFcmPushNotification() || listener == null) return true;
        try {
            JSONObject json = new JSONObject(remoteMessage.getData().get("payload"));
            QiscusComment comment = new QiscusComment();
            comment.setId(json.getLong("id"));
            comment.setRoomId(json.getLong("room_id"));
            comment.setUniqueId(json.optString("unique_temp_id", String.valueOf(comment.getId())));
            comment.setMessage(json.getString("message"));
            comment.setSenderEmail(json.getString("email"));
            comment.setSender(json.optString("username", comment.getSenderEmail()));
            comment.setSenderAvatar(json.optString("user_avatar", ""));
            comment.setTime(new Date(json.optLong("unix_timestamp", System.currentTimeMillis() / 1000) * 1000));
            comment.setState(QiscusComment.STATE_DELIVERED);
            listener.onHandlePushNotification(QiscusCore.getApps(), comment);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }
}
