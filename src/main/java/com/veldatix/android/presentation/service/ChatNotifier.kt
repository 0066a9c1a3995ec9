/*
 * Posts chat notifications that reopen MainActivity on the chat tab for the message's group, and
 * from the fourth one on also posts an inbox-style group summary. showChatNotification is the
 * entry point: it checks the enabled flag and login state, stores the context, sets up the
 * channels and the manager, and builds one PendingIntent per group for postNotification. The
 * lateinit context and notificationManager fields are assigned only inside showChatNotification,
 * so both private helpers must run after it. Across calls, AppPreferences keeps a running
 * notification id and the previous chat's title and message.
 */
package com.veldatix.android.presentation.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.util.AppPreferences
import notification.ChatNotificationHandler

class ChatNotifier : ChatNotificationHandler {
    private lateinit var context: Context
    private lateinit var notificationManager: NotificationManager
    /**
     * In-memory switch read only by showChatNotification; it starts true and changes only through
     * setNotificationsEnabled.
     */
    private var notificationsEnabled = true
    private var requestCode = 0

    override fun showChatNotification(
        context: Context,
        groupId: String,
        sender: String,
        message: String
    ) {
        // Returns before any field is touched, so a disabled or logged-out call posts nothing and
        // stores nothing.
        if (!isNotificationsEnabled() || !AppPreferences.isUserLoggedIn(context)) return

        // Must come before createNotificationChannels, which reads this field to reach the
        // notification service.
        this.context = context
        createNotificationChannels()
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("EXTRA_TAB_TAG", "chat")
            putExtra("GROUP_CHANNEL_URL", groupId)
            putExtra("GROUP_CHANNEL_VIEW_TYPE", "TYPE_PHONE")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Using the group's hash as the request code gives each group its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one for the same group.
        requestCode = groupId.hashCode()
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; older versions get only FLAG_UPDATE_CURRENT.
        val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        postNotification(pendingIntent, sender, message)
    }

    private fun postNotification(
        pendingIntent: PendingIntent,
        title: CharSequence,
        message: CharSequence
    ) {
        val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The priority set here applies on versions without channels; from API 26 the chat
        // channel's importance governs instead.
        val builder = NotificationCompat
            .Builder(context.applicationContext, CHANNEL_ID_1)
            .setSmallIcon(R.drawable.ic_stat_small_escape)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(ringtoneUri)
            .setColor(ContextCompat.getColor(context, R.color.white))
            .setWhen(System.currentTimeMillis())
            .setGroup("com.veldatix.android.CHAT")
            .setChannelId(CHANNEL_ID_1)
        // Each chat gets the stored counter plus one as its id, so chats stack rather than replace
        // each other; for example, a stored 3 gives id 4, which also triggers the summary below.
        val notificationId = AppPreferences.getNotificationChatId(context) + 1
        // The previous chat's title and message are read before the saves below overwrite them, so
        // the summary can show the last two chats.
        val lastTitle = AppPreferences.getNotificationChatTitle(context)
        val lastMessage = AppPreferences.getNotificationChatMessage(context)
        AppPreferences.setNotificationChatId(context, notificationId)
        AppPreferences.setNotificationChatTitle(context, title.toString())
        AppPreferences.setNotificationChatMessage(context, message.toString())
        notificationManager.notify(notificationId, builder.build())

        // from the fourth chat on, the same builder also posts a group summary
        if (notificationId >= 4) {
            // With id 4, the summary reads "4 new chats" and lists the newest chat first, then the
            // one before it.
            val summaryBuilder = NotificationCompat
                .InboxStyle()
                .addLine(title.toString() + " " + message)
                .addLine(lastTitle + " " + lastMessage)
                .setSummaryText("$notificationId new chats")
                .setBigContentTitle("Unread Chats")
            // Restyling the shared builder after its first build keeps the title, sound, intent
            // and channel, and the fixed NOTIFY_GROUP_ID makes each later summary replace the
            // previous one.
            val summaryNotification = builder
                .setStyle(summaryBuilder)
                .setGroup("com.veldatix.android.CHAT")
                .setGroupSummary(true)
                .build()
            notificationManager.notify(NOTIFY_GROUP_ID, summaryNotification)
        }
    }

    /**
     * Fetches the manager on every call, then on API 26 and later registers the chat and general
     * channels; on older versions only the manager is set.
     */
    private fun createNotificationChannels() {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // createNotificationChannel with an id that already exists does not add a second channel,
        // so running this for every notification keeps one channel per id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chatChannel = NotificationChannel(
                CHANNEL_ID_1,
                "Chat",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            chatChannel.description = "Notifications from VeldaTix chat"
            chatChannel.enableLights(true)
            chatChannel.lightColor = Color.BLUE
            notificationManager.createNotificationChannel(chatChannel)

            // This channel is registered here, but postNotification posts only to the chat
            // channel.
            val generalChannel = NotificationChannel(
                CHANNEL_ID_2,
                "General",
                NotificationManager.IMPORTANCE_HIGH
            )
            generalChannel.description = "General notifications"
            generalChannel.enableLights(true)
            generalChannel.lightColor = Color.BLUE
            notificationManager.createNotificationChannel(generalChannel)
        }
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        notificationsEnabled = enabled
    }

    fun isNotificationsEnabled(): Boolean {
        return notificationsEnabled
    }

    companion object {
        private const val CHANNEL_ID_1 = "veldatix-01"
        private const val CHANNEL_ID_2 = "veldatix-02"

        /**
         * Fixed id for the group summary, kept apart from the per-chat ids counted in
         * AppPreferences.
         */
        private const val NOTIFY_GROUP_ID = 12470
    }
}
