package notification

import android.content.Context

/**
 * Shows incoming chat messages while no chat screen is listening.
 */
interface ChatNotificationHandler {
    fun showChatNotification(context: Context, groupId: String, sender: String, message: String)

    fun setNotificationsEnabled(enabled: Boolean)
}
