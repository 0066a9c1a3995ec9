package com.veldatix.chatlibrary

import app.chat3.ChatUser
import client.ChatClient
import com.google.firebase.messaging.RemoteMessage

/**
 * A chat backend as SweetChat drives it: set up once, then log a user in and out.
 */
interface ChatEngine {
    fun init()

    suspend fun login(user: ChatUser)

    suspend fun logout(): Result<Unit>

    suspend fun isReady(): Boolean

    suspend fun registerPushNotification(userId: String)

    suspend fun unregisterPushNotification(userId: String)

    suspend fun handleRemoteMessage(message: RemoteMessage): Boolean

    fun chatClient(): ChatClient
}
