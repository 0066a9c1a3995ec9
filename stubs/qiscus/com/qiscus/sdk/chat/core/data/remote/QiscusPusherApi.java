// Stand-in for the Qiscus chat SDK's realtime (MQTT) client: subscriptions and events go through
// the in-memory QiscusServer and the app's EventBus (see QiscusCore).
package com.qiscus.sdk.chat.core.data.remote;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.QiscusServer;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.event.QiscusMqttStatusEvent;
import com.qiscus.sdk.chat.core.event.QiscusUserStatusEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class QiscusPusherApi {
    private static final QiscusPusherApi INSTANCE = new QiscusPusherApi();
    private final Set<Long> rooms = new HashSet<>();
    private final Set<String> presence = new HashSet<>();

    public static QiscusPusherApi getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return QiscusCore.hasSetupUser();
    }

    public void disconnect() {
        rooms.clear();
        presence.clear();
        EventBus.getDefault().post(QiscusMqttStatusEvent.DISCONNECTED);
    }

    public void subscribeChatRoom(QiscusChatRoom room) {
        rooms.add(room.getId());
    }

    public void unsubsribeChatRoom(QiscusChatRoom room) {
        rooms.remove(room.getId());
    }

    /** The server reports the user's presence at once; only this device is ever online. */
    public void subscribeUserOnlinePresence(String user) {
        presence.add(user);
        boolean online = QiscusCore.hasSetupUser() && user.equals(QiscusCore.getQiscusAccount().getEmail());
        EventBus.getDefault().post(new QiscusUserStatusEvent(user, online, new Date()));
    }

    public void unsubscribeUserOnlinePresence(String user) {
        presence.remove(user);
    }

    /** Typing goes to the other members' devices; none of them is on this machine. */
    public void publishTyping(long roomId, boolean typing) {
        if (!rooms.contains(roomId)) return;
    }

    public void markAsRead(long roomId, long commentId) {
        QiscusServer.get().markAsRead(roomId, QiscusCore.getQiscusAccount().getEmail(), commentId);
    }
}
