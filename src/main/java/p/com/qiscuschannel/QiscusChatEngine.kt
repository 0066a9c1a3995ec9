/*
 * Implements ChatEngine on top of QiscusCore, and init has to run first to set up the SDK with the
 * app id and route push notifications. login suspends until the SDK's setUser callback resumes it,
 * and logout disconnects the pusher, clears the user and resets the shared EventHandler. Incoming
 * comment notifications are shown only for comments from other users whose uniqueId is not yet
 * stored locally, with image and location messages shown as bracketed labels instead of their
 * text.
 */
package p.com.qiscuschannel

import android.app.Application
import android.content.Context
import client.ChatClient
import com.google.firebase.messaging.RemoteMessage
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.util.QiscusFirebaseMessagingUtil
import com.veldatix.chatlibrary.R
import com.veldatix.chatlibrary.ChatEngine
import com.veldatix.chatlibrary.model.ChatMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat3.ChatUser
import notification.ChatNotificationHandler

internal class QiscusChatEngine(
    private val context: Context,
    private val appId: String,
    private val notification: ChatNotificationHandler,
    private val converter: ChatMessageMapper,
    private val eventHandler: EventHandler,
    private val chatChannel: ChatClient
) :
    ChatEngine {

    /**
     * Adapts the SDK's callback listener to a coroutine: success resumes with Unit, and onError
     * resumes with the throwable, which login then throws.
     */
    class LoginCallback(private val continuation: Continuation<Unit>) : QiscusCore.SetUserListener {
        override fun onSuccess(qiscusAccount: QiscusAccount) {
            continuation.resumeWith(Result.success(Unit))
        }


        override fun onError(throwable: Throwable) {
            continuation.resumeWith(Result.failure(throwable))
        }

    }

    /**
     * Any exception from these three steps is returned inside the Result rather than thrown; the
     * pusher is disconnected before the user is cleared and local state reset.
     */
    override suspend fun logout() = runCatching {
        QiscusPusherApi.getInstance().disconnect()
        QiscusCore.clearUser()
        eventHandler.reset()
    }

    override suspend fun handleRemoteMessage(message: RemoteMessage) = QiscusFirebaseMessagingUtil.handleMessageReceived(message)

    override suspend fun login(user: ChatUser) {
        // Suspends until LoginCallback resumes the continuation.
        suspendCoroutine { cont ->
            QiscusCore.setUser(user.id, user.key)
                .withUsername(user.username)
                .withAvatarUrl(user.profileImageUrl)
                .save(LoginCallback(cont))
        }
    }


    override suspend fun unregisterPushNotification(userId: String) {
        // An empty userId makes this a no-op and leaves the FCM setting unchanged.
        if (userId.isNotEmpty()) {
            QiscusCore.getChatConfig().setEnableFcmPushNotification(false)
            QiscusCore.removeDeviceToken(userId)
        }
    }

    override suspend fun registerPushNotification(userId: String) {
        if (userId.isNotEmpty()) {
            QiscusCore.getChatConfig().setEnableFcmPushNotification(true)
            QiscusCore.registerDeviceToken(userId)
        }
    }

    /***
     * Initialization or SDK configuration
     */
    override fun init() {
        // The cast needs an Application context; any other Context type throws ClassCastException.
        QiscusCore.init(context as Application, appId)
        QiscusCore.getChatConfig().apply {
            setEnableFcmPushNotification(true)
            // Every comment notification from the SDK goes through notifyIncomingComment.
            setNotificationListener { cxt, comment -> notifyIncomingComment(cxt, comment) }

        }
    }

    override suspend fun isReady(): Boolean {
        // No readiness check is made; the engine always reports ready.
        return true
    }

    override fun chatClient(): ChatClient = chatChannel

    private fun notifyIncomingComment(
        context: Context, comment: QiscusComment
    ) {
        // The user's own messages are skipped, matched by the account email.
        if (comment.senderEmail != QiscusCore.getQiscusAccount().email) {
            CoroutineScope(Dispatchers.IO).launch {
                val localComment = QiscusCore.getDataStore()
                    .getComment(
                        comment.uniqueId
                    )
                // Storing the comment here means a second delivery with the same uniqueId finds it
                // and shows no second notification.
                if (localComment == null) {
                    QiscusCore.getDataStore()
                        .addOrUpdate(comment)
                    val message = with(converter) {
                        comment
                            .toChatMessage()
                        }
                    // Image and location messages show a localized label such as "[image label]";
                    // every other type, including a null conversion, shows the raw comment text.
                    val finalMessage = when (message?.type) {
                        ChatMessage.Type.IMAGE -> "[${context.getString(R.string.image_label)}]"
                        ChatMessage.Type.LOCATION -> "[${context.getString(R.string.location_label)}]"
                        else -> {
                            comment.message
                        }
                    }

                    // The notification is shown on the main dispatcher after the store lookup ran
                    // on IO.
                    CoroutineScope(Dispatchers.Main).launch {
                        notification
                            .showChatNotification(
                                context,
                                comment.roomId
                                    .toString(),
                                comment.sender,
                                finalMessage
                            )
                    }
                }
            }
        }
    }
}
