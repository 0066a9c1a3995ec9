/*
 * Adapts the Qiscus SDK to the app's ChatClient contract. It sends text, image and location
 * messages, pages room lists and message history, opens rooms, and reports typing, presence and
 * connection state. Most network calls are RxJava 1 Observables that run on the io scheduler and
 * deliver on the Android main thread. Replies are written into QiscusCore's data store, and when a
 * call fails several methods read what that store already holds instead. The injected converter
 * turns results into ChatChannel and ChatMessage before any callback sees them, while page,
 * pageSize and roomFilter carry list paging and lastComment carries the history cursor between
 * calls.
 */
package p.com.qiscuschannel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import callbacks.ChannelHandler
import callbacks.GroupChannelListHandler
import callbacks.GroupLoadCallback
import callbacks.MessageCallback
import callbacks.MessageHandler
import chatapi.ChatApi
import client.ChatClient
import app.chat3.ChatChannel
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.qiscus.sdk.chat.core.event.QiscusMqttStatusEvent
import com.qiscus.sdk.chat.core.QiscusCore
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
import notification.ChatNotificationHandler
import handler.GroupChannelHandler
import org.json.JSONObject
import rx.Emitter
import rx.Observable
import rx.Single as RxSingle
import rx.schedulers.Schedulers
import androidx.core.util.Pair

/**
 * The paging fields and lastComment are single instance fields, not keyed by room. The history
 * cursor therefore belongs to whichever room most recently loaded history through this instance.
 */
internal class QiscusChatChannel (
    private val api: ChatApi,
    private val escapeApi: EscapeApi,
    private val converter: ChatMessageMapper,
    private val eventHandler: EventHandler,
    private val notification: ChatNotificationHandler
): ChatClient() {

    companion object {

    }

    /**
     * Cursor for paging back through history. It is null until a first-page load, and both
     * getGroupPreviousMessage overloads set it to the last element of the page they built.
     */
    private var lastComment : QiscusComment? = null

    /**
     * This is the same account email that convertRooms and startChatActivityForRoom compare member
     * emails against to leave out the current user.
     */
    override val currentUserId: String? get() = QiscusCore.getQiscusAccount().email

    /**
     * Returns a locally built message at once, before any upload finishes. The server result, or
     * the failure together with that local message, arrives later through handler on the main
     * thread.
     */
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
            // The caption text is the key passed to getComment. When a stored comment is found, it
            // is resent after its state is set to 1.
            QiscusCore.getDataStore().getComment(it)?.apply {
                setState(1)
            }
        } ?: QiscusComment.generateFileAttachmentMessage(
            group.id.toLong(),
            fileViewState.file.path,
            "",
            fileViewState.file.path
        )

        // The progress lambda writes each reported total into the comment, truncated to Int by
        // toInt.
        val observable = QiscusApi.getInstance().sendFileMessage(messageImage, fileViewState.file) { total ->
            messageImage.setProgress(total.toInt())
        }.doOnSubscribe {
            // Storing on subscribe makes the pending image visible in the local store before the
            // upload starts.
            QiscusCore.getDataStore().addOrUpdate(messageImage)
        }
            .doOnError {
                // State -1 marks a failed upload. It is written back so that the stored copy
                // matches what onError reports.
                messageImage.setState(-1)
                QiscusCore.getDataStore().addOrUpdate(messageImage)
            }
            .doOnNext { commentUploaded ->
                QiscusCore.getDataStore().apply {
                    // Links the server-assigned comment id to the local file path, so the stored
                    // message can point at the file already on disk.
                    addOrUpdateLocalPath(
                        group.id.toLong(), commentUploaded.id,
                        fileViewState.file.absolutePath
                    )
                    addOrUpdate(commentUploaded)
                }

            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        // On failure the caller receives the locally built messageImage, so it can update the
        // entry it got back from this method.
        observable.subscribe({ comment ->
            handler.onSuccess(with(converter) { comment.toChatMessage() })}) { err ->
            handler.onError(Exception(err), with(converter) { messageImage.toChatMessage() })
        }

        // The !! turns a null result from the converter into a NullPointerException on the
        // caller's thread.
        return with(converter) { messageImage.toChatMessage() }!!
    }


    override fun sendLocation(
        context: Context,
        group: ChatChannel,
        locationModel: LocationModel,
        handler: MessageCallback,
    ): ChatMessage {
        // Encodes the coordinates into the message text. For example, latitude 1.5 and longitude
        // 2.25 give "location&&1.5&&2.25".
        val str = "location&&"+locationModel.latitude + "&&" +locationModel.longitude

        // Sent as a custom comment of type "file_attachment_location" with an empty JSON payload,
        // so the coordinates travel only in the text.
        val fileComment = QiscusComment.generateCustomMessage(group.id.toLong(),str,"file_attachment_location", JSONObject())

        // Built before sending. It is both the return value and the message handed to onError.
        val messageView = with(converter) { fileComment.toChatMessage() }

        // Unlike sendMessage, this chain has no doOnSubscribe, so the comment reaches the store
        // only after the reply arrives or after a failure.
        val observable = QiscusApi.getInstance().sendMessage(fileComment)
            .doOnError {
                // On failure the comment is stored with state 0, not the -1 that sendImage uses.
                fileComment.setState(0)
                QiscusCore.getDataStore().addOrUpdate(fileComment)

            }
            .doOnNext { comment ->
                QiscusCore.getDataStore().addOrUpdate(comment)

            }
            .map { comment ->
                with(converter) { comment.toChatMessage() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        observable.subscribe({ message ->
                // onSuccess receives the mapped server reply.
                handler.onSuccess(message)
            }
            , { err -> handler.onError(Exception(err), messageView)})

        return messageView!!
    }

    /**
     * Stores the new comment as soon as the send is subscribed, then overwrites it with the
     * server's copy. The returned message is the local one, and the server reply goes to
     * handler.onSuccess.
     */
    override fun sendMessage(
        context: Context,
        group: ChatChannel,
        message: String,
        handler: MessageCallback,

    ): ChatMessage {
        val qiscusComment :QiscusComment = QiscusComment.generateMessage(group.id.toLong(), message)
        val chatMessage = with(converter) { qiscusComment.toChatMessage() }

        val observable = QiscusApi.getInstance().sendMessage(qiscusComment)
            .doOnSubscribe{
                QiscusCore.getDataStore().addOrUpdate(qiscusComment)
            }
            .doOnNext { comment ->
                QiscusCore.getDataStore().addOrUpdate(comment)

            }
            .doOnError {
                // A failed send leaves the local comment stored with state 0. handler.onError then
                // receives the pre-send chatMessage.
                qiscusComment.setState(0)
                QiscusCore.getDataStore().addOrUpdate(qiscusComment)
            }
            .map { comment ->
                with(converter) { comment.toChatMessage() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        observable.subscribe({message: ChatMessage? ->
            handler.onSuccess(message)}, { err -> handler.onError(Exception(err), chatMessage)})

        return chatMessage!!
    }

    /**
     * Attaching a screen handler turns chat notifications off while that handler gets events.
     * connect turns them back on and detaches the listener.
     */
    override fun setHandler(handler: GroupChannelHandler) {
        notification.setNotificationsEnabled(false)
        eventHandler.attachListener(handler)
    }

    /**
     * Counts the pages already requested. Callers pre-increment it, so after loadGroupsWithFilter
     * resets it to 0 the first request asks for page 1.
     */
    private var page = 0
    /**
     * Default page size, replaced by the limit passed to loadGroupsWithFilter.
     */
    private var pageSize = 100
    /**
     * When non-null, list paging goes through api.filterGroup instead of
     * QiscusApi.getAllChatRooms.
     */
    private var roomFilter : String? = null

    /**
     * Fetches the next page of room ids that match roomFilter from the app API, then loads those
     * rooms from Qiscus and converts them. When roomFilter is null, nothing is requested and
     * handlerRetrieve is not called.
     */
    private fun filterRoomByUser(handlerRetrieve: GroupChannelListHandler) {
        roomFilter?.let { filter ->
            api.filterGroup(
                filter,
                ++page,
                pageSize
            )
                .flatMap { rooms ->
                    Single.create<List<ChatChannel>> { emitter ->
                        if (rooms.isEmpty()) {
                            // An empty id page completes with an empty list, so no Qiscus request
                            // is made.
                            emitter.onSuccess(emptyList())
                        } else {
                            // Room ids arrive as strings and are parsed to Long for the Qiscus
                            // call.
                            val ids = rooms.map(String::toLong)
                            // Bridges the RxJava 1 Qiscus call into the RxJava 2 Single.
                            // convertRooms then runs on the io thread, including its member and
                            // room subscriptions.
                            val observable = QiscusApi.getInstance().getChatRooms(ids, false, true)
                                .subscribeOn(Schedulers.io())

                            observable.subscribe(
                                { qiscusRooms -> emitter.onSuccess(convertRooms(qiscusRooms)) },
                                { e -> emitter.onError(e) }
                            )
                        }

                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {chatGroups -> handlerRetrieve.onSuccess(chatGroups) },
                    { e -> handlerRetrieve.onError(Exception(e)) }
                )

        }
    }

    /**
     * Undoes setHandler by re-enabling notifications and detaching the event listener.
     */
    override fun connect() {
        notification.setNotificationsEnabled(true)
        eventHandler.detach()
    }

    /**
     * Reads only the local data store and makes no network request. refreshChatGroup is the method
     * that goes to the server.
     */
    override fun getChatGroupById(id: String, handler: ChannelHandler) {
        val observable = RxSingle.fromCallable {
            QiscusCore.getDataStore().getChatRoom(id.toLong())
        }
            .map {
                converter.toChannel(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        observable.subscribe ({ group ->
            if (group != null) {
                handler.onSuccess(group)
                Log.d(QiscusChatChannel::class.java.simpleName, "success retrieve group chat by id ${group.id}")
            } else {
                // A null room is reported as an error with no message.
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
    /**
     * Maps the MQTT status that eventHandler last recorded. CONNECTED gives OPEN and RECONNETING
     * gives CONNECTING; any other value, including null, gives CLOSED.
     */
    override fun getConnectionState(): ConnectionState {
        val state = eventHandler.mqttStatus
        return when (state) {
            QiscusMqttStatusEvent.CONNECTED -> ConnectionState.OPEN
            QiscusMqttStatusEvent.RECONNETING -> ConnectionState.CONNECTING
            else -> ConnectionState.CLOSED
        }
    }

    /**
     * This is a suspend function, but blockingGet waits on whatever thread the coroutine runs on.
     * A null meetingId returns null without a request, and any thrown error is logged and also
     * yields null.
     */
    override suspend fun getChatOrder(meetingId: String?): ChatOrder? {
        return try {
            meetingId?.let {
                escapeApi.getEscapeOrder(meetingId)
                    .blockingGet()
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
        // Whether the fetch succeeds or fails, the page handed on is read back from QiscusCore.getDataStore().f with
        // the same limit. Its last element becomes the cursor for the next overload.
        val observable = QiscusApi.getInstance().getPreviousMessagesById(group.id.toLong(), limit)
            .doOnNext { comment ->
                QiscusCore.getDataStore().addOrUpdate(comment)
                // Each fetched comment is stored first; the page handed on is then read back from
                // the store.
                Log.d(QiscusChatChannel::class.java.simpleName, "getGroupPreviousMessage: ${comment.id}, ${comment.senderEmail}, ${comment.message}")
            }
            .toList()
            .map {
                val messages = QiscusCore.getDataStore().getComments(group.id.toLong(), limit)
                lastComment = messages.lastOrNull()
                messages
            }
            .onErrorResumeNext {
                // The fallback builds the same stored page as the success path, so a failed fetch
                // still reaches handler.onSuccess with what is held locally.
                Observable.create( { emitter ->
                    val messages = QiscusCore.getDataStore().getComments(group.id.toLong(), limit)
                    lastComment = messages.lastOrNull()
                    emitter.onNext(messages)
                    emitter.onCompleted()
                }, Emitter.BackpressureMode.BUFFER)
            }
            .map { with(converter) { it.toChatMessages() } }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        observable.subscribe ({ result ->
            handler.onSuccess(result)
        }) {

        }
    }

    /**
     * The request goes to the server with lastComment's id as the point to page back from. The
     * result is then rebuilt from the store relative to that same anchor.
     */
    override fun getGroupPreviousMessage(
        group: ChatChannel,
        fromCommentId: Long,
        limit: Int,
        handler: MessageHandler
    ) {
        // Paging back always starts from lastComment. While it is null (before a first-page load, or
        // in a room without messages) this call hands back an empty page.
        lastComment?.let { comment ->
            val observable = QiscusApi.getInstance().getPreviousMessagesById(group.id.toLong(), limit, comment.id)
                .doOnNext { comment ->
                    QiscusCore.getDataStore().addOrUpdate(comment)
                    Log.d(QiscusChatChannel::class.java.simpleName, "Received message: ${comment.id}, ${comment.senderEmail}, ${comment.message}")
                }
                .toList()
                .map {
                    // getOlderCommentsThan is given the anchor itself, and the anchor is removed
                    // from the list so that it is not delivered a second time.
                    val comments = QiscusCore.getDataStore().getOlderCommentsThan(lastComment, group.id.toLong(), limit)
                    comments.remove(lastComment)
                    comments
                }
                .onErrorResumeNext {
                    Observable.create({ emitter ->
                        val messages = QiscusCore.getDataStore().getOlderCommentsThan(lastComment, group.id.toLong(), limit)
                        if (messages.size > 0) {
                            messages.remove(lastComment)
                            // Moves the cursor to the page's last element. For example, a stored
                            // result of [A, c1, c2] with anchor A becomes [c1, c2], and the cursor
                            // becomes c2.
                            lastComment = messages.lastOrNull() ?: lastComment
                            emitter.onNext(messages)
                            emitter.onCompleted()
                        }
                    }, Emitter.BackpressureMode.BUFFER
                    )
                }
                .map { comments ->
                    // With nothing older than the anchor, the anchor stays for the next page.
                    lastComment = comments.lastOrNull() ?: lastComment
                    with(converter) { comments.toChatMessages() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

            // Runs on the main thread after the cursor has already moved in the map step, so an
            // immediate next call pages from the new anchor.
            observable.subscribe({ result ->
                if (result.isNotEmpty()) {
                    Log.d(QiscusChatChannel::class.java.simpleName, "Successfully retrieved ${result.size} messages")
                }
                // An empty page is handed on too, so the caller's load ends.
                handler.onSuccess(result)
            }) { error ->
                Log.e(QiscusChatChannel::class.java.simpleName, "Error retrieving messages: ${error.message}")
            }
        } ?: handler.onSuccess(emptyList())
    }

    /**
     * Returns the members that eventHandler tracks for the room, the same set that isTyping tests
     * for emptiness.
     */
    override fun getTypingMembers(group: ChatChannel): List<ChatMember> {
        Log.i(QiscusChatChannel::class.java.simpleName, "\u00f0typing ${group.id.toLong()}")
        return eventHandler.getRoomMembers(group.id.toLong())
    }

    override fun getLastSeen(member: ChatMember): Long {
        // Reports 0 when eventHandler has no last-active record for the user.
        return eventHandler.getLastActive(member.userId)?.time ?: 0
    }

    override fun getModeratorId(): String? {
        Log.i(QiscusChatChannel::class.java.simpleName, "get ID Moderator")
        return "0"
    }

    /**
     * Converts Qiscus rooms and skips pinned ones. For each room kept, it stores every member
     * other than the current account and subscribes to that member's presence and to the room's
     * events.
     */
    private fun convertRooms(rooms: List<QiscusChatRoom>): List<ChatChannel> {
        val groups = mutableListOf<ChatChannel>()
        for (qiscusRoom in rooms) {
            val chatGroup = converter.toChannel(qiscusRoom)
            if(!chatGroup.pinned) {
                groups.add(chatGroup)

                Log.i(QiscusChatChannel::class.java.simpleName, "Added group: ${chatGroup.id}, ${chatGroup.members.getOrNull(0)}, ${chatGroup.members.size} members")

                val members = qiscusRoom.member
                members.forEach { member ->
                    if (member.email != QiscusCore.getQiscusAccount().email) {
                        QiscusCore.getDataStore().addOrUpdate(member)
                        Log.i(QiscusChatChannel::class.java.simpleName, "Added member: ${member.email}")
                        // The unsubscribe before each subscribe runs every time a member appears,
                        // so a member who is in several listed rooms is resubscribed once per
                        // room.
                        eventHandler.unsubscribeUser(member.email)
                        eventHandler.subscribeUser(member.email)
                    }
                }
                // Only non-pinned rooms get a room subscription. loadGroupsWithFilter clears all
                // room subscriptions before a fresh listing.
                eventHandler.subscribeRoom(qiscusRoom)
            }
        }
        return groups
    }


    override fun getConnectionStatus(member: ChatMember): ChatMember.ConnectionStatus {
        // A member counts as ONLINE only when eventHandler reports them online; an unknown user
        // shows as OFFLINE.
        return if (eventHandler.isOnline((member.userId))) {
            ChatMember.ConnectionStatus.ONLINE
        } else {
            ChatMember.ConnectionStatus.OFFLINE
        }
    }

    override fun stopTyping(group: ChatChannel) {
        Log.i(QiscusChatChannel::class.java.simpleName, "finish typing ${group.id.toLong()}")
        // Sends a typing-stopped signal for the room over the Qiscus pusher. publishTyping sends
        // the matching started signal.
        QiscusPusherApi.getInstance().publishTyping(group.id.toLong(), false)
    }

    override fun isTyping(group: ChatChannel): Boolean {
        // True when eventHandler holds any tracked members for the room.
        return eventHandler.hasRoomMembers(group.id.toLong())
    }

    override fun markAsRead(group: ChatChannel) {
        val roomId = group.id.toLong()
        // Only the newest stored comment is used, so nothing is sent for a room with no comments
        // in the local store.
        val comment = QiscusCore.getDataStore().getLatestComment(roomId)
        Log.i(QiscusChatChannel::class.java.simpleName, "\ufe0f====> $roomId, $comment")
        comment?.let { QiscusPusherApi.getInstance().markAsRead(roomId, it.id) }
        Log.i(QiscusChatChannel::class.java.simpleName, "\u2611\ufe0fmark as read")

    }

    override fun publishTyping(group: ChatChannel) {
        Log.i(QiscusChatChannel::class.java.simpleName, "publish typing ${group.id.toLong()}")
        QiscusPusherApi.getInstance().publishTyping(group.id.toLong(), true)
    }

    override fun hasUnreadMessages(group: ChatChannel, chatMessage: ChatMessage): Boolean {
        val lastChatMessage = QiscusCore.getDataStore().getLatestReadComment(group.id.toLong())
        val comment = QiscusCore.getDataStore().getLatestComment(group.id.toLong())

        // Needs a latest-read comment for the room. Given one read at time 1000, a message with
        // updatedAt 900 gives true; a message with updatedAt 1200 gives true only when the room's
        // latest comment was not sent by the current user.
        return (lastChatMessage != null) &&
                (chatMessage.updatedAt <= lastChatMessage.time.time ||
                        !comment.isMyComment)

    }

    override fun saveMessages (context: Context, fileName: String, group: ChatChannel, messageList: List<ChatMessage>) {
    }

    /**
     * Fetches the room and its messages from Qiscus and stores both. If the fetch fails, it uses
     * the stored room and comments, but only when both are present.
     */
    override fun loadGroupChatCache(
        context: Context,
        fileName: String,
        listener: GroupLoadCallback,
        id: String
    ) {
        val roomId = id.toLong()

        val observable = QiscusApi.getInstance().getChatRoomWithMessages(roomId)
            .doOnNext { pair ->
                QiscusCore.getDataStore().addOrUpdate(pair.first)
                pair.second?.forEach { comment ->
                    QiscusCore.getDataStore().addOrUpdate(comment)
                }
            }
            .onErrorResumeNext {
                Observable.create({ emitter ->
                    val room = QiscusCore.getDataStore().getChatRoom(roomId)
                    val comments = QiscusCore.getDataStore().getComments(roomId)
                    room?. let {
                        comments?.let {
                            emitter.onNext(Pair(room, comments))
                        }
                    }
                }, Emitter.BackpressureMode.BUFFER)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        // The listener is called through deliverRoomMessagesToListener, which stays silent for
        // pinned rooms. Errors that pass the fallback reach listener.onError.
        observable.subscribe( { pair ->
            letAllNotNull(pair.first, pair.second, listener) {  qchatRoom, qmessages, qListener ->
                deliverRoomMessagesToListener(qchatRoom, qmessages, qListener)
            }
        }, { error ->
            listener.onError(Exception(error))
        })

    }

    override fun saveGroups(context: Context, fileName: String, groupList: List<ChatChannel>?) {
    }

    /**
     * Returns a new empty list on each call, so no cached groups come from this client.
     */
    override fun getCachedGroups(
        context: Context,
        fileName: String
    ): MutableList<ChatChannel> = mutableListOf()

    override fun setEnabled(enabled: Boolean) {

    }

    override fun isEnabled(): Boolean {
        // Always reports enabled.
        return true
    }

    /**
     * Requests the next unfiltered page, or delegates to filterRoomByUser when a filter is set.
     * For example, with pageSize 20 after a reset, the first call asks for page 1 and a failure
     * reads 20 stored rooms from offset 0. The second call asks for page 2, with a fallback at
     * offset 20.
     */
    override fun loadNextGroupList(handlerRetrieve: GroupChannelListHandler) {
        if(roomFilter == null) {
            val observable =
                QiscusApi.getInstance().getAllChatRooms(true, false, true, ++page, pageSize)
                    .doOnNext { rooms ->
                        rooms.forEach { QiscusCore.getDataStore().addOrUpdate(it) }
                    }
                    .onErrorResumeNext {
                        // Fall back to the locally stored rooms of the requested page
                        Observable.create({ emitter ->
                            emitter.onNext(QiscusCore.getDataStore().getChatRooms(pageSize, (page - 1) * pageSize))
                        }, Emitter.BackpressureMode.BUFFER)
                    }
                    .map(::convertRooms)
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

            observable.subscribe ({ groups ->
                handlerRetrieve.onSuccess(groups)
            }) { e ->
                Log.i(QiscusChatChannel::class.java.simpleName, e.message.toString())
                // This error path is reached only when the store fallback fails too, because a
                // network failure already switches to stored rooms.
                handlerRetrieve.onError(Exception(e))
            }
        } else {
            filterRoomByUser(handlerRetrieve)
        }
    }

    /**
     * Skips pinned rooms, matching convertRooms. Messages the converter maps to null are dropped
     * by mapNotNull.
     */
    private fun deliverRoomMessagesToListener(room: QiscusChatRoom,
                                              messages: List<QiscusComment>,
                                              listener: GroupLoadCallback) {
        val group = converter.toChannel(room)
        if(!group.pinned) {
            listener.onSuccess(group, messages.mapNotNull { with(converter) { it.toChatMessage() } })
        }
    }

    /**
     * An empty id returns without doing anything. A non-numeric id throws from toLong on the
     * caller's thread before any request is made.
     */
    override fun openChatDetailWithRoomId(context: Context, roomId: String, source: String) {
        Log.i(QiscusChatChannel::class.java.simpleName, "Room ID for open detail chat : $roomId")

        if (roomId.isEmpty()) {
            return
        }

        val observable = QiscusApi.getInstance().getChatRoom(roomId.toLong())
            .doOnNext {
                QiscusCore.getDataStore().addOrUpdate(it)
            }
            .onErrorResumeNext {
                Observable.create({ emitter ->
                    emitter.onNext(QiscusCore.getDataStore().getChatRoomWithUniqueId(roomId))
                    emitter.onCompleted()
                }, Emitter.BackpressureMode.BUFFER)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        // A null room from the fallback opens nothing, and errors are ignored.
        observable.subscribe({ room ->
            room?.let {
                startChatActivityForRoom(context, room, source)
            }
        }) {
        }

    }

    /**
     * Packs the room id, a display name computed for the current account, the other member's name
     * and a fixed view type into the chat screen intent.
     */
    private fun startChatActivityForRoom(context: Context, room: QiscusChatRoom, source: String) {
        val chatGroup = converter.toChannel(room)
        val intent = Intent(context, SweetChatActivity::class.java).apply {
            putExtra("SOURCE", source)
            putExtra("GROUP_CHANNEL_URL", chatGroup.id)
            putExtra("GROUP_CHANNEL_NAME", ChatNameUtils.getDisplayNames(context, chatGroup, QiscusCore.getQiscusAccount().email))
            putExtra("GROUP_CHANNEL_COVER_URL", ChatNameUtils.getOtherMemberName(chatGroup, QiscusCore.getQiscusAccount().email))
            putExtra("GROUP_CHANNEL_VIEW_TYPE", "TYPE_PHONE")
        }
        // The intent is started only from an Activity context; with any other context nothing is
        // launched.
        if(context is Activity) context.startActivity(intent)
    }

    /**
     * Always goes to the server with no store fallback. A failure reaches handler.onError, and a
     * success is stored before it is converted.
     */
    override fun refreshChatGroup(group: ChatChannel, handler: ChannelHandler) {
        val observable =
            QiscusApi.getInstance().getChatRoom(group.id.toLong())
                .doOnNext { room ->
                    QiscusCore.getDataStore().addOrUpdate(room)
                    Log.d(QiscusChatChannel::class.java.simpleName, "refreshChatGroup ${room.id}")
                }
                .map(converter::toChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        observable.subscribe({ it ->
            handler.onSuccess(it)
            Log.d(QiscusChatChannel::class.java.simpleName, "success retrieve ${it.id}")
        }) { e ->
            handler.onError(Exception(e))
            Log.d(QiscusChatChannel::class.java.simpleName, "error retrieve ${e.message}")
        }
    }

    /**
     * Starts a new listing by clearing room subscriptions and resetting paging to page 0 with the
     * given limit. A null or blank filter takes the unfiltered path and any other filter takes the
     * filtered one. For example, limit 30 with no filter first requests page 1 of 30 rooms, and
     * later loadNextGroupList calls continue from there.
     */
    override fun loadGroupsWithFilter(limit: Int, filter: String?, handlerRetrieve: GroupChannelListHandler) {
        eventHandler.unsubscribeRooms()

        pageSize = limit
        page = 0

        if(filter.isNullOrBlank()) {
            roomFilter = null
            loadNextGroupList(handlerRetrieve)
        } else {
            roomFilter = filter
            filterRoomByUser(handlerRetrieve)
        }
    }
}
