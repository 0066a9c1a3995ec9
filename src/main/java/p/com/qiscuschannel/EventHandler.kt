package p.com.qiscuschannel

import android.util.Log
import app.chat.model.h_2
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.qiscus.sdk.chat.core.event.QiscusChatRoomEvent
import com.qiscus.sdk.chat.core.event.QiscusMqttStatusEvent
import com.qiscus.sdk.chat.core.s_2
import com.veldatix.chatlibrary.model.ChatMember
import handler.GroupChannelHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.schedulers.Schedulers
import java.util.Date

/**
 * Keeps per-room typing lists, the rooms subscribed through this object, and the last reported
 * presence per user, all in plain HashMaps with no locking.
 */
internal class EventHandler(private val converter: ChatMessageMapper) {
    private var listener: GroupChannelHandler? = null
    private var roomMembers = HashMap<Long, ArrayList<ChatMember>>()
    private var pendingRooms: MutableList<QiscusChatRoom> = ArrayList()
    private var onlineStatus = HashMap<String, Boolean>()
    private var lastActiveTimes = HashMap<String, Date>()
    var mqttStatus: QiscusMqttStatusEvent = QiscusMqttStatusEvent.DISCONNECTED
        private set

    /**
     * The listener is dropped and event delivery stopped before the caches are cleared.
     * onlineStatus is cleared only after its keys have been used to unsubscribe users.
     */
    fun reset() {
        detach()
        unsubscribeRooms()
        onlineStatus.forEach {
            unsubscribeUser(it.key)
        }
        onlineStatus.clear()
        lastActiveTimes.clear()
        roomMembers.clear()
    }

    fun getLastActive(userId: String): Date? = lastActiveTimes[userId]

    /**
     * A user with no presence event yet reads as offline.
     */
    fun isOnline(userId: String) = onlineStatus[userId] ?: false

    fun attachListener(listener: GroupChannelHandler?) {
        this.listener = listener
        // The check keeps repeated attach calls from registering twice; a second call only swaps
        // the listener.
        if (!EventBus.c().j(this))
            EventBus.c().p(this)
    }

    @Subscribe
    fun onConnection(mqttStatusEvent: QiscusMqttStatusEvent) {
        mqttStatus = mqttStatusEvent
    }

    @Subscribe
    fun onMessageReceived(event: c8.c_2) {

        // Any message, room or presence event sets the status to CONNECTED, even if the connection
        // event itself never arrived.
        if (mqttStatus != QiscusMqttStatusEvent.CONNECTED)
            mqttStatus = QiscusMqttStatusEvent.CONNECTED

        val inMessage = event.a()
        // Converted once so both result paths use the same message. A null result means the
        // listener is never told.
        val lastMessage = converter.toChatMessage(inMessage)
        s_2.F()
            .p(inMessage)

        // On success the fetched room is stored before mapping. On failure the locally cached room
        // is used instead.
        QiscusApi.P()
            .M(inMessage.q())
            .o {
                s_2.F()
                    .h(it)
                converter
                    .toChannel(it)
            }.z(Schedulers.io())
            .q(yi.a_2.b())
            .w({ box ->
                if (lastMessage != null)
                    listener?.onMessageReceived(box, lastMessage)
            }, { t: Throwable ->

                val chatRoom = s_2.F()
                    .getChatRoom(inMessage.q())

                // If the room is not cached either, the message produces no callback.
                if (chatRoom != null) {
                    val chatBox = converter.toChannel(chatRoom)
                    if (lastMessage != null)
                        listener?.onMessageReceived(chatBox, lastMessage)
                }
            })

    }

    @Subscribe
    fun onReceiveRoomEvent(roomEvent: QiscusChatRoomEvent) {
        if (mqttStatus != QiscusMqttStatusEvent.CONNECTED)
            mqttStatus = QiscusMqttStatusEvent.CONNECTED

        when (roomEvent.b()) {
            QiscusChatRoomEvent.Event.READ -> {

                val comment = s_2.F()
                    .e(roomEvent.a())

                // With no stored comment the read state is not saved, but the listener is still
                // notified.
                if (comment != null) {
                    // mark the stored comment as read
                    comment.r0(4)
                    s_2.F().p(comment)
                }


                val chatRoom = s_2.F()
                    .getChatRoom(roomEvent.d())

                listener?.onMessageRead(converter.toChannel(chatRoom))
            }
            QiscusChatRoomEvent.Event.TYPING -> {

                val members = roomMembers[roomEvent.d()]
                    ?: ArrayList<ChatMember>().also {
                        roomMembers[roomEvent.d()] = it
                    }

                val member = converter.toChatMember(
                    s_2.F()
                        .s(
                            roomEvent.e()
                        )
                )

                // Adding does not check for duplicates. A stop event removes every entry with that
                // userId, so repeated starts are cleaned up together.
                if (roomEvent.f()) {
                    members.add(member)
                } else {
                    // Matches are gathered first and removed afterwards, because removing inside
                    // forEach would throw ConcurrentModificationException.
                    ArrayList<ChatMember>().also { oldMembers ->
                        members.forEach {
                            if (it.userId == member.userId) {
                                oldMembers.add(it)
                            }
                        }
                        members.removeAll(oldMembers)
                    }.clear()
                }

                val chatRoom = s_2.F()
                    .getChatRoom(roomEvent.d())


                listener?.onTypingChanged(converter.toChannel(chatRoom))
            }
            else -> {
                Log.d("other event", roomEvent.c().toString())
            }
        }
    }

    @Subscribe
    fun onUserOnlinePresence(event: h_2) {
        if (mqttStatus != QiscusMqttStatusEvent.CONNECTED)
            mqttStatus = QiscusMqttStatusEvent.CONNECTED
        onlineStatus[event.b()] = event.c()
        lastActiveTimes[event.b()] = event.a()
    }


    fun subscribeUser(userId: String) {
        QiscusPusherApi.INSTANCE.C0(userId)
    }

    fun subscribeRoom(room: QiscusChatRoom) {
        QiscusPusherApi.INSTANCE.B0(room)
        // Rooms are remembered so unsubscribeRooms can undo them. Subscribing one room twice lists
        // it twice.
        pendingRooms.add(room)
    }

    fun unsubscribeUser(userId: String) {
        QiscusPusherApi.INSTANCE.D0(userId)
    }

    fun detach() {
        listener = null
        EventBus.c().r(this)
    }

    fun unsubscribeRooms() {
        pendingRooms.forEach {
            QiscusPusherApi.INSTANCE.E0(it)
        }
        pendingRooms.clear()
    }

    /**
     * Returns a copy, or an empty list when the room has no typing entry.
     */
    fun getRoomMembers(roomId: Long) = roomMembers[roomId]?.toList() ?: emptyList()
    fun hasRoomMembers(roomId: Long) = (roomMembers[roomId]?.size ?: 0) > 0
}
