package app.chat2

import com.veldatix.chatlibrary.model.ChatMessage

/**
 * Taps on the messages of a chat room.
 */
interface ChatMessageListener {
    fun onMessageClick(message: ChatMessage)

    fun onMessageLongClick(message: ChatMessage)

    /** uri is the local file of an image still being sent. */
    fun onImageClick(uri: String)

    fun onResendClick(message: ChatMessage)

    fun onLocationClick(message: ChatMessage)
}
