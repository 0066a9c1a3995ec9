/*
 * Builds one ready-to-use ChatEngine: both remote APIs are created from the same Retrofit
 * instance, and a single ChatMessageMapper and a single EventHandler are shared by the channel and
 * the engine. Because of that sharing, the engine's logout reset clears the same subscriptions and
 * caches that the channel uses.
 */
package p.com.qiscuschannel

import android.content.Context
import com.veldatix.chatlibrary.ChatEngine
import com.veldatix.chatlibrary.features.groupchat.escape.EscapeApiImpl
import notification.ChatNotificationHandler
import p.com.qiscuschannel.remote.ChatApiImpl
import retrofit2.Retrofit
import service.ChatServiceFactory
import service.EscapeServiceFactory

object QiscusChatEngineFactory {

    fun createEngine(
        context: Context,
        appId: String,
        retrofit: Retrofit,
        notification: ChatNotificationHandler
    ): ChatEngine {
        val endpointFactory = ChatServiceFactory()
        val qiscusEndpointFactory = EscapeServiceFactory()
        // Chat endpoints and escape endpoints are separate service interfaces, each created from
        // the shared Retrofit.
        val api = ChatApiImpl(endpointFactory.create(retrofit))
        val escapeApi = EscapeApiImpl(qiscusEndpointFactory.create(retrofit))
        val converter = ChatMessageMapper()
        // One handler instance serves both the channel and the engine.
        val handler = EventHandler(converter)

        val chatChannel = QiscusChatChannel(
            api,
            escapeApi,
            converter,
            handler,
            notification
        )

        return QiscusChatEngine(
            context,
            appId,
            notification,
            converter,
            handler,
            chatChannel
        )
    }
}
