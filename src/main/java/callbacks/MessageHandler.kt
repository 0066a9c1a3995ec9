/*
 * Receives a list of chat messages; it has no error callback.
 */
package callbacks

import com.veldatix.chatlibrary.model.ChatMessage

interface MessageHandler {
    fun onSuccess(messages: List<ChatMessage>)
}
