/*
 * Receives one ChatChannel on success, or the exception on failure.
 */
package callbacks

import app.chat3.ChatChannel

interface ChannelHandler {
    fun onSuccess(chatGroup: ChatChannel)

    fun onError(e: Exception)
}
