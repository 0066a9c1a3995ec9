/*
 * Keeps a chat channel's state in mutable public fields and passes itself to the client returned
 * by SweetChat.getChatClient() for every messaging operation. Only isDirect, findOtherMember and
 * fetchMembers work from the fields alone. The other methods return whatever the client returns,
 * or deliver results through the handler or callback they are given. The companion subscribe needs
 * only an id, so it can be called before any instance exists.
 */
package app.chat3

import android.content.Context
import callbacks.ChannelHandler
import callbacks.MessageCallback
import callbacks.MessageHandler
import app.fileview.FileViewState
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.model.ChatMember
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.model.LocationModel
import com.veldatix.chatlibrary.utils.SessionPreferences

open class ChatChannel(open val id: String) {
    // 标题
    var title: String? = ""

    // 成员列表
    var members: List<ChatMember> = emptyList()

    // 创建日期
    var createdAt: Long? = 0

    // 未读消息数
    var unreadCount: Int = 0

    // 最后一条消息
    var lastMessage: ChatMessage? = null

    // 消息总数
    var messageCount: Int = 0

    // 是否归档
    var archived: Boolean = false

    // 是否置顶
    var pinned: Boolean = false

    // 扩展字段
    var metadata: Map<String, String> = emptyMap()

    // 最后发消息日期
    var lastActivity: Long? = 0

    // 是否为单聊
    fun isDirect(): Boolean {
        // True for exactly two members, whoever they are; three members, or an empty list, gives
        // false.
        return members.size == 2
    }

    /**
     * Scans members in list order and returns the first whose userId is neither "0" nor the id
     * stored in SessionPreferences. For ids "0", "a", "b" with self "a" it returns "b"; it returns
     * null if no member qualifies or the list is empty.
     */
    fun findOtherMember(context: Context): ChatMember? {
        var selfUserId = SessionPreferences.getUserId(context)
        for (member in members) {
            val theUserId = member.userId
            if (theUserId != "0" && theUserId != selfUserId) {
                return member
            }
        }
        return null
    }

    // 拉取消息
    fun fetchMessages(someNumber: Int, handler: MessageHandler) {
        SweetChat.getChatClient().getGroupPreviousMessage(this, someNumber, handler)
    }

    // 拉取某条消息之前的消息
    fun fetchMessagesBefore(someTimestamp: Long, someNumber: Int, handler: MessageHandler){
        SweetChat.getChatClient().getGroupPreviousMessage(this, someTimestamp, someNumber, handler)
    }

    // 获取成员列表
    fun fetchMembers(): List<ChatMember> {
        // Returns the cached list as is, making no client call.
        return members
    }

    // 发消息
    fun sendMessage(chatMessage: ChatMessage): Boolean  {
        return SweetChat.getChatClient().hasUnreadMessages(this, chatMessage)
    }

    // 监听频道消息消息事件
    fun observeChanges(handler: ChannelHandler) {
        SweetChat.getChatClient().refreshChatGroup(this, handler)
    }

    /**
     * The caption may be null, and the returned ChatMessage comes straight from the client call.
     */
    fun sendFile(context: Context, fileViewState: FileViewState, handler: MessageCallback, caption: String?) : ChatMessage {
        return SweetChat.getChatClient().sendImage(context, this, fileViewState, handler, caption)
    }


    fun sendLocation(context: Context, locationModel: LocationModel, handler: MessageCallback) : ChatMessage {
        return SweetChat.getChatClient().sendLocation(context, this, locationModel, handler)
    }

    fun sendText(context: Context, text: String, handler: MessageCallback): ChatMessage {
        return SweetChat.getChatClient().sendMessage(context, this, text, handler)
    }

    // 是否静音
    fun isMuted(): Boolean {
        return SweetChat.getChatClient().isTyping(this)
    }

    // 标记为已读
    fun markAsRead() {
        return SweetChat.getChatClient().markAsRead(this)
    }

    // 离开频道
    fun leave() {
        return SweetChat.getChatClient().hide(this)
    }

    // 隐藏
    fun hide() {
        return SweetChat.getChatClient().hide(this)
    }

    companion object {
        // 订阅频道更新
        fun subscribe(id: String, handler: ChannelHandler) {
            SweetChat.getChatClient().getChatGroupById(id, handler)
        }
    }

}
