package p.com.qiscuschannel

import android.app.Application
import android.content.Context
import client.ChatClient
import com.google.firebase.messaging.RemoteMessage
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.qiscus.sdk.chat.core.s_2
import com.veldatix.chatlibrary.ChatEngine
import com.veldatix.chatlibrary.model.ChatMessage
import e8.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat3.ChatUser
import notification.ChatNotification

internal class QiscusChatEngine(
    private val context: Context,
    private val appId: String,
    private val notification: ChatNotification,
    private val converter: ChatMessageMapper,
    private val eventHandler: EventHandler,
    private val chatChannel: ChatClient
) :
    ChatEngine {

    /**
     * Resumes the login coroutine once. A second callback on the same continuation throws
     * IllegalStateException.
     */
    class LoginCallback(private val continuation: Continuation<Unit>) : s_2.e_2 {
        override fun a(qiscusAccount: QiscusAccount) {
            continuation.resumeWith(Result.success(Unit))
        }


        override fun onError(throwable: Throwable) {
            continuation.resumeWith(Result.failure(throwable))
        }

    }

    /**
     * Failures come back as a failed Result instead of being thrown. If an earlier step throws,
     * the event handler is not reset.
     */
    override suspend fun logout() = runCatching {
        QiscusPusherApi.INSTANCE.K()
        s_2.t()
        eventHandler.reset()
    }

    override suspend fun handleRemoteMessage(message: RemoteMessage) = f_2.c(message)

    override suspend fun login(user: ChatUser) {
        // Suspends until LoginCallback resumes. An onError failure is rethrown from login.
        suspendCoroutine { cont ->
            s_2.u0(user.id, user.key)
                .f(user.username)
                .e(user.profileImageUrl)
                .d(LoginCallback(cont))
        }
    }


    override suspend fun unregisterPushNotification(userId: String) {
        // An empty id leaves push settings untouched.
        if (userId.isNotEmpty()) {
            s_2.D().i(false)
            s_2.q0(userId)
        }
    }

    override suspend fun registerPushNotification(userId: String) {
        if (userId.isNotEmpty()) {
            s_2.D().i(true)
            s_2.p0(userId)
        }
    }

    /***
     * Initialization or SDK configuration
     */
    override fun init() {
        // The context must be an Application, or this cast throws ClassCastException.
        s_2.v0(context as Application, appId)
        s_2.D().apply {
            i(true)
            j { cxt, comment -> notifyIncomingComment(cxt, comment) }

        }
    }

    override suspend fun isReady(): Boolean {
        return true
    }

    override fun chatClient(): ChatClient = chatChannel

    private fun notifyIncomingComment(
        context: Context, comment: QiscusComment
    ) {
        if (comment.v() != s_2.Q().b()) {
            CoroutineScope(Dispatchers.IO).launch {
                val localComment = s_2.F()
                    .e(
                        comment.B()
                    )
                // Storing the comment before notifying means a second delivery of it finds it
                // locally and is skipped.
                if (localComment == null) {
                    s_2.F()
                        .p(comment)
                    val message = converter
                        .toChatMessage(
                            comment
                        )
                    // Images and locations show a bracketed label instead of text. A null mapping
                    // falls back to the raw text.
                    val finalMessage = when (message?.type) {
                        ChatMessage.Type.IMAGE -> "[${context.getString(R.string.image_label)}]"
                        ChatMessage.Type.LOCATION -> "[${context.getString(R.string.location_label)}]"
                        else -> {
                            comment.o()
                        }
                    }

                    // The notification is posted from the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        notification
                            .showNotification(
                                context,
                                comment.q()
                                    .toString(),
                                comment.r(),
                                finalMessage
                            )
                    }
                }
            }
        }
    }
}
