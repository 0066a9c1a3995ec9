/*
 * Defines the chat operations the screens call and leaves the backend work to subclasses. These
 * cover sending text, images and locations; loading and caching channels and messages; typing and
 * read state; and connection state. The base class itself holds only one order-card listener and
 * derives isConnected from getConnectionState.
 */
package client

import android.content.Context
import app.chat3.ChatChannel
import app.fileview.FileViewState
import callbacks.ChannelHandler
import callbacks.GroupChannelListHandler
import callbacks.GroupLoadCallback
import callbacks.MessageCallback
import callbacks.MessageHandler
import com.veldatix.chatlibrary.chatchannel.ConnectionState
import com.veldatix.chatlibrary.model.ChatMember
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.model.LocationModel
import com.veldatix.chatlibrary.model.order.ChatOrder
import handler.GroupChannelHandler

/**
 * The chat operations the screens use, on top of one chat backend.
 */
abstract class ChatClient {
    /**
     * Holds one listener at a time: observe replaces it, and it stays null until observe is first
     * called.
     */
    private var orderListener: ((String) -> Unit)? = null

    abstract val currentUserId: String?

    val isConnected: Boolean get() = getConnectionState() == ConnectionState.OPEN

    /** The order number of a tapped order card goes to action. */
    fun observe(action: (String) -> Unit) {
        orderListener = action
    }

    fun getOrderListener() = orderListener

    /** Hidden channels are left out of the channel lists. */
    fun hide(group: ChatChannel) {
        // Marks the channel only through its pinned flag; no backend call is made here.
        group.pinned = true
    }

    /**
     * Each send returns a ChatMessage directly and also takes a MessageCallback for the result.
     */
    abstract fun sendImage(context: Context, group: ChatChannel, fileViewState: FileViewState, handler: MessageCallback, comment: String?): ChatMessage
    abstract fun sendLocation(context: Context, group: ChatChannel, locationModel: LocationModel, handler: MessageCallback): ChatMessage
    abstract fun sendMessage(context: Context, group: ChatChannel, message: String, handler: MessageCallback): ChatMessage
    abstract fun setHandler(handler: GroupChannelHandler)
    abstract fun connect()
    abstract fun getChatGroupById(id: String, handler: ChannelHandler)
    abstract fun getConnectionState(): ConnectionState
    /**
     * The only suspending call; both meetingId and the returned order may be null.
     */
    abstract suspend fun getChatOrder(meetingId: String?): ChatOrder?
    abstract fun getGroupPreviousMessage(group: ChatChannel, limit: Int, handler: MessageHandler)
    /**
     * Same as the overload above, plus a fromCommentId starting point.
     */
    abstract fun getGroupPreviousMessage(group: ChatChannel, fromCommentId: Long, limit: Int, handler: MessageHandler)
    abstract fun getTypingMembers(group: ChatChannel): List<ChatMember>
    abstract fun getLastSeen(member: ChatMember): Long
    abstract fun getModeratorId(): String?
    abstract fun getConnectionStatus(member: ChatMember): ChatMember.ConnectionStatus
    abstract fun stopTyping(group: ChatChannel)
    abstract fun isTyping(group: ChatChannel): Boolean
    abstract fun markAsRead(group: ChatChannel)
    abstract fun publishTyping(group: ChatChannel)
    abstract fun hasUnreadMessages(group: ChatChannel, chatMessage: ChatMessage): Boolean
    /**
     * These four cache methods take a fileName naming where the messages or groups are kept.
     */
    abstract fun saveMessages(context: Context, fileName: String, group: ChatChannel, messageList: List<ChatMessage>)
    abstract fun loadGroupChatCache(context: Context, fileName: String, listener: GroupLoadCallback, id: String)
    abstract fun saveGroups(context: Context, fileName: String, groupList: List<ChatChannel>?)
    abstract fun getCachedGroups(context: Context, fileName: String): MutableList<ChatChannel>
    abstract fun setEnabled(enabled: Boolean)
    abstract fun isEnabled(): Boolean
    /**
     * Both channel-list loads report through GroupChannelListHandler; loadGroupsWithFilter accepts
     * a null filter.
     */
    abstract fun loadNextGroupList(handlerRetrieve: GroupChannelListHandler)
    abstract fun openChatDetailWithRoomId(context: Context, roomId: String, source: String)
    abstract fun refreshChatGroup(group: ChatChannel, handler: ChannelHandler)
    abstract fun loadGroupsWithFilter(limit: Int, filter: String?, handlerRetrieve: GroupChannelListHandler)
}
