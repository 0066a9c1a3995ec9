package p.com.qiscuschannel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import callbacks.ChannelHandler
import callbacks.GroupChannelHandler
import callbacks.GroupChannelListHandler
import callbacks.GroupLoadCallback
import callbacks.MessageCallback
import callbacks.MessageHandler
import chatapi.ChatApi
import chatclient.ChatClient
import app.chat3.ChatChannel
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.qiscus.sdk.chat.core.event.QiscusMqttStatusEvent
import com.qiscus.sdk.chat.core.s_2
import com.veldatix.chatlibrary.chatchannel.ConnectionState
import com.veldatix.chatlibrary.features.groupchat.SweetChatActivity
import com.veldatix.chatlibrary.model.ChatMember
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.model.LocationModel
import com.veldatix.chatlibrary.model.order.ChatOrder
import com.veldatix.chatlibrary.utils.ChatNameUtils
import escape.EscapeApi
import ext.letAllNotNull
import app.fileview.FileViewState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import notifications.ChatNotification
import org.json.JSONObject
import rx.Emitter
import rx.c_2
import rx.e_2
import rx.schedulers.Schedulers
import u0.d_2

class QiscusChatChannel (
    private val api: ChatApi,
    private val escapeApi: EscapeApi,
    private val converter: ChatMessageMapper,
    private val eventHandler: EventHandler,
    private val notification: ChatNotification
): ChatClient() {

    companion object {

    }

    private var lastComment : QiscusComment? = null

    override fun sendImage(
        context: Context,
        group: ChatChannel,
        fileViewState: FileViewState,
        handler: MessageCallback,
        comment: String?
    ): ChatMessage {
        val caption = comment
        // Reuse the stored comment for this caption when there is one, else create a new attachment comment
        val messageImage = caption?.let {
            s_2.F().e(it).apply {
                r0(1)
            }
        } ?: QiscusComment.f(
            group.channelId.toLong(),
            fileViewState.file.path,
            "",
            fileViewState.file.path
        )

        // The upload progress callback passes the running total to h0 as an Int, so values above
        // Int.MAX_VALUE wrap.
        val observable = QiscusApi.y0(messageImage, fileViewState.file) { total ->
            messageImage.h0(total.toInt())
        }.f {
            s_2.F().p(messageImage)
        }
            .d {
                // On failure this comment gets r0(-1) before it is stored again, while sendMessage
                // and sendLocation use r0(0).
                messageImage.r0(-1)
                s_2.F().p(messageImage)
            }
            .e { commentUploaded ->
                s_2.F().apply {
                    t(
                        group.channelId.toLong(), commentUploaded.n(),
                        fileViewState.file.absolutePath
                    )
                    p(commentUploaded)
                }

            }
            .z(Schedulers.io())
            .q(yi.a_2.b())

        observable.w({ comment ->
            handler.onSuccess(converter.toChatMessage(comment))}) { err ->
            handler.onError(Exception(err), converter.toChatMessage(messageImage))
        }

        // This is returned before the upload finishes so the caller can show the image at once.
        // The result comes later through handler: onSuccess gets the uploaded comment and onError
        // gets this same local message.
        return converter.toChatMessage(messageImage)
    }


    override fun sendLocation(
        context: Context,
        group: ChatChannel,
        locationModel: LocationModel,
        handler: MessageCallback,
    ): ChatMessage {
        // Latitude and longitude are joined with "&&": -8.65 and 115.2 give
        // "location&&-8.65&&115.2".
        val str = "location&&"+locationModel.latitude + "&&" +locationModel.longitude

        val fileComment = QiscusComment.e(group.channelId.toLong(),str,"file_attachment_location", JSONObject())

        val messageView = converter.toChatMessage(fileComment)

        val observable = QiscusApi.z0(fileComment)
            .d {
                fileComment.r0(0)
                s_2.F().p(fileComment)

            }
            .e { comment ->
                s_2.F().p(comment)

            }
            .o { comment ->
                converter.toChatMessage(comment)
            }
            .z(Schedulers.io())
            .q(yi.a_2.b())

        observable.w({
                // onSuccess receives messageView, which was mapped before sending, not the mapped
                // server reply.
                handler.onSuccess(messageView)
            }
            , { err -> handler.onError(Exception(err), messageView)})

        return messageView
    }

    override fun sendMessage(
        context: Context,
        group: ChatChannel,
        message: String,
        handler: MessageCallback,

    ): ChatMessage {
        val qiscusComment :QiscusComment = QiscusComment.g(group.channelId.toLong(), message)
        val chatMessage = converter.toChatMessage(qiscusComment)

        val observable = QiscusApi.z0(qiscusComment)
            .f{
                s_2.F().p(qiscusComment)
            }
            .e { comment ->
                s_2.F().p(comment)

            }
            .d {
                qiscusComment.r0(0)
                s_2.F().p(qiscusComment)
            }
            .o { comment ->
                converter.toChatMessage(comment)
            }
            .z(Schedulers.io())
            .q(yi.a_2.b())

        // On success the handler gets the message mapped from the server reply. On error it gets
        // the locally built chatMessage returned below.
        observable.w({message: ChatMessage ->
            handler.onSuccess(message)}, { err -> handler.onError(Exception(err), chatMessage)})

        return chatMessage
    }

    /**
     * setHandler and connect are a pair: notifications stay off while a listener is attached and
     * come back on when it is detached.
     */
    override fun setHandler(handler: GroupChannelHandler) {
        notification.isEnabled = false
        eventHandler.attachListener(handler)
    }

    /**
     * Both listing paths share this paging state, and loadGroupsWithFilter resets it. page is
     * pre-incremented before each request, so the first request after a reset asks for page 1.
     */
    private var page = 0
    private var pageSize = 100
    private var roomFilter : String? = null

    private fun filterRoomByUser(handlerRetrieve: GroupChannelListHandler) {
        // When roomFilter is null this does nothing and handlerRetrieve is never called.
        roomFilter?.let { filter ->
            api.filterGroup(
                filter,
                ++page,
                pageSize
            )
                .l { rooms ->
                    Single.d<List<ChatChannel>> { emitter ->
                        if (rooms.isEmpty()) {
                            // An empty match list completes at once without a room lookup.
                            emitter.onSuccess(emptyList())
                        } else {
                            // Room ids must be numeric strings.
                            val ids = rooms.map(String::toLong)
                            val observable = QiscusApi.O(ids, false, true)
                                .z(Schedulers.io())

                            observable.w(
                                { qiscusRooms -> emitter.onSuccess(convertRooms(qiscusRooms)) },
                                { e -> emitter.onError(e) }
                            )
                        }

                    }
                }
                .t(AndroidSchedulers.c())
                .x(
                    {chatGroups -> handlerRetrieve.onSuccess(chatGroups) },
                    { e -> handlerRetrieve.onError(Exception(e)) }
                )

        }
    }

    override fun connect() {
        notification.isEnabled = true
        eventHandler.detach()
    }

    override fun getChatGroupById(id: String, handler: ChannelHandler) {
        val observable = e_2.b {
            s_2.F().getChatRoom(id.toLong())
        }
            .c {
                converter.toChannel(it)
            }
            .g(Schedulers.io())
            .d(yi.a_2.b())

        observable.e ({ group ->
            if (group != null) {
                handler.onSuccess(group)
                Log.d(QiscusChatChannel::class.java.simpleName, "success retrieve group chat by id ${group.channelId}")
            } else {
                handler.onError(Exception())
            }
        }) { error ->
            if (error != null) {
                handler.onError(Exception(error))
                Log.d(QiscusChatChannel::class.java.simpleName, "failed retrieve get chat group by id : ${error.message}")
            } else {
                handler.onError(Exception())
            }
        }
    }
    override fun getConnectionState(): ConnectionState {
        val state = eventHandler.getMqttStatus()
        // Any status other than CONNECTED or RECONNETING counts as CLOSED.
        return when (state) {
            QiscusMqttStatusEvent.CONNECTED -> ConnectionState.OPEN
            QiscusMqttStatusEvent.RECONNETING -> ConnectionState.CONNECTING
            else -> ConnectionState.CLOSED
        }
    }

    override suspend fun getChatOrder(meetingId: String?): ChatOrder? {
        // Returns null when meetingId is null or the call throws, so no exception reaches the
        // caller.
        return try {
            meetingId?.let {
                escapeApi.getChatOrder(meetingId)
                    .c()
            }
        } catch (ex : Throwable) {
            Log.e("tag", "Error fetching chat order: $ex")
            null
        }
    }

    override fun getGroupPreviousMessage(
        group: ChatChannel,
        limit: Int,
        handler: MessageHandler
    ) {
        // Whether the fetch succeeds or fails, the page handed on is read back from s_2.F().f with
        // the same limit. Its last element becomes the cursor for the next overload.
        val observable = QiscusApi.R(group.channelId.toLong(), limit)
            .e { comment ->
                s_2.F().p(comment)
                Log.d(QiscusChatChannel::class.java.simpleName, "getGroupPreviousMessage: ${comment.n()}, ${comment.v()}, ${comment.o()}")
            }
            .D()
            .o {
                val messages = s_2.F().f(group.channelId.toLong(), limit)
                lastComment = messages.last()
                messages
            }
            .u {
                c_2.a( { emitter ->
                    val messages = s_2.F().f(group.channelId.toLong(), limit)
                    lastComment = messages.last()
                    emitter.onNext(messages)
                    emitter.onCompleted()
                }, Emitter.BackpressureMode.BUFFER)
            }
            .o(converter::toChatMessages)
            .z(Schedulers.io())
            .q(yi.a_2.b())

        observable.w ({ result ->
            handler.onSuccess(result)
        }) {

        }
    }

    override fun getGroupPreviousMessage(
        group: ChatChannel,
        fromCommentId: Long,
        limit: Int,
        handler: MessageHandler
    ) {
        // Paging back always starts from lastComment. While it is null, before a first-page load,
        // this call does nothing.
        lastComment?.let { comment ->
            val observable = QiscusApi.S(group.channelId.toLong(), limit, comment.n())
                .e { comment ->
                    s_2.F().p(comment)
                    Log.d(QiscusChatChannel::class.java.simpleName, "Received message: ${comment.n()}, ${comment.v()}, ${comment.o()}")
                }
                .D()
                .o {
                    val comments = s_2.F().b(lastComment, group.channelId.toLong(), limit)
                    // The anchor comment itself is dropped so it is not delivered twice.
                    comments.remove(lastComment)
                    comments
                }
                .u {
                    c_2.a({ emitter ->
                        val messages = s_2.F().b(lastComment, group.channelId.toLong(), limit)
                        // If nothing is stored, the fallback emits nothing and the handler is
                        // never called.
                        if (messages.size > 0) {
                            messages.remove(lastComment)
                            lastComment = messages.last()
                            emitter.onNext(messages)
                            emitter.onCompleted()
                        }
                    }, Emitter.BackpressureMode.BUFFER
                    )
                }
                .o { comments ->
                    lastComment = comments.last()
                    converter.toChatMessages(comments)
                }
                .z(Schedulers.io())
                .q(yi.a_2.b())

            observable.w({ result ->
                if (result.isNotEmpty()) {
                    Log.d(QiscusChatChannel::class.java.simpleName, "Successfully retrieved ${result.size} messages")
                    handler.onSuccess(result)
                }
            }) { error ->
                Log.e(QiscusChatChannel::class.java.simpleName, "Error retrieving messages: ${error.message}")
            }
        }
    }

    override fun getTypingMembers(group: ChatChannel): List<ChatMember> {
        Log.i(QiscusChatChannel::class.java.simpleName, "\u00f0typing ${group.channelId.toLong()}")
        return eventHandler.getRoomMembers(group.channelId.toLong())
    }

    override fun getLastSeen(member: ChatMember): Long {
        // Returns 0 when no last-active time is known.
        return eventHandler.getLastActive(member.userId)?.time ?: 0
    }

    override fun getModeratorId(): String? {
        Log.i(QiscusChatChannel::class.java.simpleName, "get ID Moderator")
        // Always "0", whatever the room.
        return "0"
    }

    private fun convertRooms(rooms: List<QiscusChatRoom>): List<ChatChannel> {
        val groups = mutableListOf<ChatChannel>()
        for (qiscusRoom in rooms) {
            val chatGroup = converter.toChannel(qiscusRoom)
            // Pinned rooms are left out of the list and get no member or room subscriptions.
            if(!chatGroup.isPinned) {
                groups.add(chatGroup)

                Log.i(QiscusChatChannel::class.java.simpleName, "Added group: ${chatGroup.channelId}, ${chatGroup.members[0]}, ${chatGroup.members.size} members")

                val members = qiscusRoom.e()
                members.forEach { member ->
                    if (member.b() != s_2.Q().b()) {
                        s_2.F().l(member)
                        Log.i(QiscusChatChannel::class.java.simpleName, "Added member: ${member.b()}")
                        eventHandler.unsubscribeUser(member.b())
                        eventHandler.subscribeUser(member.b())
                    }
                }
                eventHandler.subscribeRoom(qiscusRoom)
            }
        }
        return groups
    }


    override fun getConnectionStatus(member: ChatMember): ChatMember.ConnectionStatus {
        return if (eventHandler.isOnline((member.userId))) {
            ChatMember.ConnectionStatus.ONLINE
        } else {
            ChatMember.ConnectionStatus.OFFLINE
        }
    }

    override fun stopTyping(group: ChatChannel) {
        Log.i(QiscusChatChannel::class.java.simpleName, "finish typing ${group.channelId.toLong()}")
        QiscusPusherApi.M().x0(group.channelId.toLong(), false)
    }

    override fun isTyping(group: ChatChannel): Boolean {
        return eventHandler.hasRoomMembers(group.channelId.toLong())
    }

    override fun markAsRead(group: ChatChannel) {
        val roomId = group.channelId.toLong()
        val comment = s_2.F().a(roomId)
        Log.i(QiscusChatChannel::class.java.simpleName, "\ufe0f====> $roomId, $comment")
        QiscusPusherApi.M().u0(roomId, comment.n())
        Log.i(QiscusChatChannel::class.java.simpleName, "\u2611\ufe0fmark as read")

    }

    override fun publishTyping(group: ChatChannel) {
        Log.i(QiscusChatChannel::class.java.simpleName, "publish typing ${group.channelId.toLong()}")
        QiscusPusherApi.M().x0(group.channelId.toLong(), true)
    }

    override fun hasUnreadMessages(group: ChatChannel, chatMessage: ChatMessage): Boolean {
        val lastChatMessage = s_2.F().o(group.channelId.toLong())
        val comment = s_2.F().a(group.channelId.toLong())

        // True only when a last message exists and either chatMessage is not newer than it or
        // comment.P() is false. For example, updatedAt 1000 against a last time of 1500 gives
        // true.
        return (lastChatMessage != null) &&
                (chatMessage.updatedAt <= lastChatMessage.z().time ||
                        !comment.P())

    }

    override fun saveMessages (context: Context, fileName: String, group: ChatChannel, messageList: List<ChatMessage>) {
    }

    override fun loadGroupChatCache(
        context: Context,
        fileName: String,
        listener: GroupLoadCallback,
        id: String
    ) {
        // id must be numeric.
        val roomId = id.toLong()

        val observable = QiscusApi.N(roomId)
            .e { pair ->
                s_2.F().h(pair.a)
                pair.b?.forEach { comment ->
                    s_2.F().p(comment)
                }
            }
            .u {
                c_2.a({ emitter ->
                    val room = s_2.F().getChatRoom(roomId)
                    val comments = s_2.F().d(roomId)
                    // The fallback emits only when both the room and its comments are stored.
                    // Otherwise the listener gets no callback.
                    room?. let {
                        comments?.let {
                            emitter.onNext(d_2(room, comments))
                        }
                    }
                }, Emitter.BackpressureMode.BUFFER)
            }
            .z(Schedulers.io())
            .q(yi.a_2.b())

        observable.w( { pair ->
            letAllNotNull(pair.a, pair.b, listener) {  qchatRoom, qmessages, qListener ->
                deliverRoomMessagesToListener(qchatRoom, qmessages, qListener)
            }
        }, { error ->
            listener.onError(Exception(error))
        })

    }

    override fun saveGroups(context: Context, fileName: String, groupList: List<ChatChannel>?) {
    }

    override fun getCachedGroups(
        context: Context,
        fileName: String
    ): MutableList<ChatChannel> = mutableListOf()

    override fun setEnabled(enabled: Boolean) {

    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun loadNextGroupList(handlerRetrieve: GroupChannelListHandler) {
        // A null roomFilter selects the unfiltered room list. Any other value goes through
        // filterRoomByUser.
        if(roomFilter == null) {
            val observable =
                QiscusApi.K(true, false, true, ++page, pageSize)
                    .e { rooms ->
                        rooms.forEach { s_2.F().h(it) }
                    }
                    .u {
                        // Fall back to the locally stored rooms of the requested page
                        c_2.a({ emitter ->
                            emitter.onNext(s_2.F().i(pageSize, (page - 1) * pageSize))
                        }, Emitter.BackpressureMode.BUFFER)
                    }
                    .o(::convertRooms)
                    .z(Schedulers.io())
                    .q(yi.a_2.b())

            observable.w ({ groups ->
                handlerRetrieve.onSuccess(groups)
            }) { e ->
                Log.i(QiscusChatChannel::class.java.simpleName, e.message.toString())
            }
        } else {
            filterRoomByUser(handlerRetrieve)
        }
    }

    private fun deliverRoomMessagesToListener(room: QiscusChatRoom,
                                              messages: List<QiscusComment>,
                                              listener: GroupLoadCallback) {
        val group = converter.toChannel(room)
        if(!group.isPinned) {
            listener.onSuccess(group, messages.mapNotNull(converter::toChatMessage))
        }
    }

    override fun openChatDetailWithRoomId(context: Context, roomId: String, source: String) {
        Log.i(QiscusChatChannel::class.java.simpleName, "Room ID for open detail chat : $roomId")

        // An empty id returns here, before toLong would throw.
        if (roomId.isEmpty()) {
            return
        }

        val observable = QiscusApi.M(roomId.toLong())
            .e {
                s_2.F().h(it)
            }
            .u {
                c_2.a({ emitter ->
                    emitter.onNext(s_2.F().k(roomId))
                    emitter.onCompleted()
                }, Emitter.BackpressureMode.BUFFER)
            }
            .z(Schedulers.io())
            .q(yi.a_2.b())

        observable.w({ room ->
            room?.let {
                startChatActivityForRoom(context, room, source)
            }
        }) {
        }

    }

    private fun startChatActivityForRoom(context: Context, room: QiscusChatRoom, source: String) {
        val chatGroup = converter.toChannel(room)
        val intent = Intent(context, SweetChatActivity::class.java).apply {
            putExtra("SOURCE", source)
            putExtra("GROUP_CHANNEL_URL", chatGroup.channelId)
            putExtra("GROUP_CHANNEL_NAME", ChatNameUtils.getDisplayNames(context, chatGroup, s_2.Q().b()))
            putExtra("GROUP_CHANNEL_COVER_URL", ChatNameUtils.getOtherMemberName(chatGroup, s_2.Q().b()))
            putExtra("GROUP_CHANNEL_VIEW_TYPE", "TYPE_PHONE")
        }
        // The chat screen opens only from an Activity context. With any other context nothing is
        // started, since the intent has no FLAG_ACTIVITY_NEW_TASK.
        if(context is Activity) context.startActivity(intent)
    }

    override fun refreshChatGroup(group: ChatChannel, handler: ChannelHandler) {
        val observable =
            QiscusApi.M(group.channelId.toLong())
                .e { room ->
                    s_2.F().h(room)
                    Log.d(QiscusChatChannel::class.java.simpleName, "refreshChatGroup ${room.c()}")
                }
                .o(converter::toChannel)
                .z(Schedulers.io())
                .q(yi.a_2.b())

        observable.w({ it ->
            handler.onSuccess(it)
            Log.d(QiscusChatChannel::class.java.simpleName, "success retrieve ${it.channelId}")
        }) { e ->
            handler.onError(Exception(e))
            Log.d(QiscusChatChannel::class.java.simpleName, "error retrieve ${e.message}")
        }
    }

    override fun loadGroupsWithFilter(limit: Int, filter: String?, handlerRetrieve: GroupChannelListHandler) {
        // Subscriptions from the previous listing are dropped before paging restarts at 0 with the
        // new page size.
        eventHandler.unsubscribeRooms()

        pageSize = limit
        page = 0

        // A blank filter counts the same as no filter.
        if(filter.isNullOrBlank()) {
            roomFilter = null
            loadNextGroupList(handlerRetrieve)
        } else {
            roomFilter = filter
            filterRoomByUser(handlerRetrieve)
        }
    }
}
