/*
 * Receives a list of channels on success, or the exception on failure.
 */
package callbacks

import app.chat3.ChatChannel

interface GroupChannelListHandler {
    fun onSuccess(groups: List<ChatChannel>)

    fun onError(e: Exception)
}
