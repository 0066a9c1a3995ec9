package handler

import app.chat3.ChatChannel
import com.veldatix.chatlibrary.model.ChatMessage

/**
 * Realtime chat events; only one handler is attached at a time.
 */
abstract class GroupChannelHandler {
    abstract fun onMessageReceived(group: ChatChannel, chatMessage: ChatMessage)

    open fun onMessageRead(group: ChatChannel) {}

    open fun onTypingChanged(group: ChatChannel) {}

    open fun onChannelChanged(group: ChatChannel) {}

    open fun onChannelDeleted(group: ChatChannel) {}
}
