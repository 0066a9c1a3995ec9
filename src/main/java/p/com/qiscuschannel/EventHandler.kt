/*
 * Bridges the chat SDK's EventBus events to the app's GroupChannelHandler and keeps in-memory
 * caches of typing members per room, presence per user and last active times. attachListener
 * registers this object on the default EventBus, and the @Subscribe methods then update mqttStatus
 * and the caches and pass converted channels to the listener. An incoming message is saved
 * locally, then its room is fetched on the io scheduler and delivered on the main thread, with the
 * locally stored room as the fallback if the fetch fails. subscribeRoom and subscribeUser start
 * pusher subscriptions, and reset detaches, undoes room and presence subscriptions and clears
 * every cache.
 */
package p.com.qiscuschannel

import android.util.Log
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.qiscus.sdk.chat.core.event.QiscusChatRoomEvent
import com.qiscus.sdk.chat.core.event.QiscusMqttStatusEvent
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.event.QiscusCommentReceivedEvent
import com.qiscus.sdk.chat.core.event.QiscusUserStatusEvent
import com.veldatix.chatlibrary.model.ChatMember
import handler.GroupChannelHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.schedulers.Schedulers
import java.util.Date

internal class EventHandler(private val converter: ChatMessageMapper) {
    private var listener: GroupChannelHandler? = null
    /**
     * Typing members keyed by room id; a room's list is created on its first typing event and then
     * mutated in place.
     */
    private var roomMembers = HashMap<Long, ArrayList<ChatMember>>()
    /**
     * Every room passed to subscribeRoom, kept so unsubscribeRooms can undo each subscription.
     */
    private var pendingRooms: MutableList<QiscusChatRoom> = ArrayList()
    private var onlineStatus = HashMap<String, Boolean>()
    private var lastActiveTimes = HashMap<String, Date>()
    /**
     * Set by connection events, and also forced to CONNECTED by any incoming message, room or
     * presence event.
     */
    var mqttStatus: QiscusMqttStatusEvent = QiscusMqttStatusEvent.DISCONNECTED
        private set

    fun reset() {
        detach()
        unsubscribeRooms()
        // Presence is undone for each user that has a status entry, so this loop has to run before
        // onlineStatus is cleared, or nothing would be left to unsubscribe.
        onlineStatus.forEach {
            unsubscribeUser(it.key)
        }
        onlineStatus.clear()
        lastActiveTimes.clear()
        roomMembers.clear()
    }

    fun getLastActive(userId: String): Date? = lastActiveTimes[userId]

    /**
     * A user with no presence event yet counts as offline.
     */
    fun isOnline(userId: String) = onlineStatus[userId] ?: false

    fun attachListener(listener: GroupChannelHandler?) {
        this.listener = listener
        // The guard keeps a second attach from registering again, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onConnection(mqttStatusEvent: QiscusMqttStatusEvent) {
        mqttStatus = mqttStatusEvent
    }

    @Subscribe
    fun onMessageReceived(event: QiscusCommentReceivedEvent) {

        if (mqttStatus != QiscusMqttStatusEvent.CONNECTED)
            mqttStatus = QiscusMqttStatusEvent.CONNECTED

        val inMessage = event.qiscusComment
        // Converted before the room fetch so both callbacks share the result; a null conversion
        // means the listener is never told about this message.
        val lastMessage = with(converter) { inMessage.toChatMessage() }
        // Stored locally right away, whether or not the room fetch below succeeds.
        QiscusCore.getDataStore()
            .addOrUpdate(inMessage)

        QiscusApi.getInstance()
            .getChatRoom(inMessage.roomId)
            .map {
                // The fetched room is written to the local store, so later fallback lookups see
                // the newest copy.
                QiscusCore.getDataStore()
                    .addOrUpdate(it)
                converter
                    .toChannel(it)
            }.subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ box ->
                if (lastMessage != null)
                    listener?.onMessageReceived(box, lastMessage)
            }, { t: Throwable ->

                val chatRoom = QiscusCore.getDataStore()
                    .getChatRoom(inMessage.roomId)

                // On fetch failure the cached room is used; if none is cached, the listener gets
                // nothing for this message.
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

        when (roomEvent.event) {
            QiscusChatRoomEvent.Event.READ -> {

                val comment = QiscusCore.getDataStore()
                    .getComment(roomEvent.commentUniqueId)

                if (comment != null) {
                    // mark the stored comment as read
                    comment.state = 4
                    QiscusCore.getDataStore().addOrUpdate(comment)
                }


                val chatRoom = QiscusCore.getDataStore()
                    .getChatRoom(roomEvent.roomId)

                listener?.onMessageRead(converter.toChannel(chatRoom))
            }
            QiscusChatRoomEvent.Event.TYPING -> {

                // The lazily created list is stored in the map so later typing events for the same
                // room change this same list.
                val members = roomMembers[roomEvent.roomId]
                    ?: ArrayList<ChatMember>().also {
                        roomMembers[roomEvent.roomId] = it
                    }

                val member = with(converter) {
                    QiscusCore.getDataStore()
                        .getMember(
                            roomEvent.user
                        ).toChatMember()
                }

                // Typing start appends the member; typing stop removes every entry with the same
                // userId, e.g. [A, B, A] with A stopping collects [A, A] and leaves [B].
                if (roomEvent.isTyping) {
                    members.add(member)
                } else {
                    // Matches are gathered into a temporary list first because removing from
                    // members inside its own forEach would throw ConcurrentModificationException.
                    ArrayList<ChatMember>().also { oldMembers ->
                        members.forEach {
                            if (it.userId == member.userId) {
                                oldMembers.add(it)
                            }
                        }
                        members.removeAll(oldMembers)
                    }.clear()
                }

                val chatRoom = QiscusCore.getDataStore()
                    .getChatRoom(roomEvent.roomId)


                listener?.onTypingChanged(converter.toChannel(chatRoom))
            }
            else -> {
                Log.d("other event", roomEvent.toString())
            }
        }
    }

    @Subscribe
    fun onUserOnlinePresence(event: QiscusUserStatusEvent) {
        if (mqttStatus != QiscusMqttStatusEvent.CONNECTED)
            mqttStatus = QiscusMqttStatusEvent.CONNECTED
        // Both values overwrite any earlier entry for the user.
        onlineStatus[event.user] = event.isOnline
        lastActiveTimes[event.user] = event.lastActive
    }


    fun subscribeUser(userId: String) {
        QiscusPusherApi.getInstance().subscribeUserOnlinePresence(userId)
    }

    fun subscribeRoom(room: QiscusChatRoom) {
        QiscusPusherApi.getInstance().subscribeChatRoom(room)
        // Recorded so unsubscribeRooms can later unsubscribe it.
        pendingRooms.add(room)
    }

    fun unsubscribeUser(userId: String) {
        QiscusPusherApi.getInstance().unsubscribeUserOnlinePresence(userId)
    }

    fun detach() {
        listener = null
        EventBus.getDefault().unregister(this)
    }

    fun unsubscribeRooms() {
        pendingRooms.forEach {
            QiscusPusherApi.getInstance().unsubsribeChatRoom(it)
        }
        pendingRooms.clear()
    }

    /**
     * Returns a copy, so callers cannot change the cache; an unknown room gives an empty list.
     */
    fun getRoomMembers(roomId: Long) = roomMembers[roomId]?.toList() ?: emptyList()
    fun hasRoomMembers(roomId: Long) = (roomMembers[roomId]?.size ?: 0) > 0
}
