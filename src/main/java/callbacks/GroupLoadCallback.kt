/*
 * Receives a channel with its messages on success, or the exception on failure.
 */
package callbacks

import app.chat3.ChatChannel
import com.veldatix.chatlibrary.model.ChatMessage

interface GroupLoadCallback {
    fun onSuccess(group: ChatChannel, messages: List<ChatMessage>)

    fun onError(e: Exception)
}
