package callbacks

import com.veldatix.chatlibrary.model.ChatMessage

/**
 * Result of one send: the sent message, or the local one that failed.
 */
interface MessageCallback {
    fun onSuccess(message: ChatMessage?)

    fun onError(e: Exception, message: ChatMessage?)
}
