/*
 * Holds one process-wide chat setup: an engine, an analytics sender and two UI callbacks, each in
 * a nullable field. initialize must run before any engine-backed call. Until then the suspend
 * calls return a failed Result with "Chat not initialize", while getChatClient and observeMessages
 * throw it. connect logs the user into the engine and copies their details into
 * SessionPreferences. The overlay, photo and analytics helpers forward to whatever callback was
 * last set and do nothing while it is unset.
 */
package com.veldatix.chatlibrary

import android.app.Activity
import android.content.Context
import android.view.View
import callback.OverlayCallback
import callback.PhotoShareCallback
import client.ChatClient
import com.google.firebase.messaging.RemoteMessage
import com.veldatix.chatlibrary.utils.SessionPreferences
import java.util.HashMap
import app.chat3.ChatUser

object SweetChat {

    /**
     * Set only by initialize; null means the engine-backed calls fail.
     */
    private var chatEngine: ChatEngine? = null
    private var analyticsSender: ((eventName: String, eventParam: HashMap<String, Any>) -> Unit)? = null
    private var overlayCallback: OverlayCallback? = null
    private var photoCallback: PhotoShareCallback? = null

    fun initialize(
        engine: ChatEngine,
        sendAnalyticsEvent: (eventName: String, eventParam: HashMap<String, Any>) -> Unit,
    ) {
        // The engine is stored before init() runs, so if init throws, chatEngine is set but
        // analyticsSender stays unset.
        chatEngine = engine
        engine.init()
        analyticsSender = sendAnalyticsEvent
    }

    fun setOverlayCallback(callback: OverlayCallback) {
        overlayCallback = callback
    }

    fun setPhotoCallback(callback: PhotoShareCallback) {
        photoCallback = callback
    }

    /**
     * Forwards to onCoachmarkHidden on the overlay callback; no-op when none is set.
     */
    fun showChatButton(activity: Activity, container: View) {
        overlayCallback?.onCoachmarkHidden(activity, container)
    }

    fun showTargetedOverlay(activity: Activity, target: View, container: View) {
        overlayCallback?.showCoachmark(activity, target, container)
    }

    fun sharePhoto(
        activity: Activity,
        userId: Int,
        name: String,
        imageUrl: String,
        bookingCode: String,
        photoDate: String,
        citySlug: String,
        cityId: Int,
        momentId: Int,
        momentName: String,
        roomId: String
    ) {
        // Arguments pass through in the same order; the call is dropped when no photo callback is
        // set.
        photoCallback?.openPhotographerProfile(
            activity, userId, name, imageUrl, bookingCode,
            photoDate, citySlug, cityId, momentId, momentName, roomId
        )
    }

    suspend fun connect(
        context: Context,
        user: ChatUser,
    ): Result<Unit> {
        // runCatching turns a missing engine, a failed login or a preferences error into a failed
        // Result instead of throwing.
        val result = runCatching {
            val engine = chatEngine ?: error("Chat not initialize")
            engine.login(user)

            // These writes happen only after login returns, so a failed login leaves the stored
            // session values as they were.
            SessionPreferences.setUserId(context, user.id)
            SessionPreferences.setUserKey(context, user.key)
            SessionPreferences.setNickname(context, user.username)
            SessionPreferences.setProfilePicture(context, user.profileImageUrl)
            SessionPreferences.setConnected(context, true)
        }

        // Any failure, even one thrown after setConnected(true), forces the connected flag back to
        // false.
        if (result.isFailure) {
            SessionPreferences.setConnected(context, false)
        }
        return result
    }

    /**
     * A success carries the engine's isReady() answer, so false means "not ready" rather than an
     * error.
     */
    suspend fun reconnect(): Result<Boolean> = runCatching {
        val engine = chatEngine ?: error("Chat not initialize")
        engine.isReady()
    }

    suspend fun disconnect(): Result<Unit> = runCatching {
        val engine = chatEngine ?: error("Chat not initialize")
        // The engine's own result is ignored; only thrown errors count as failure.
        engine.logout()
    }

    suspend fun registerPushToken(token: String): Result<Unit> = runCatching {
        val engine = chatEngine ?: error("Chat not initialize")
        engine.registerPushNotification(token)
    }

    suspend fun unregisterPushToken(token: String): Result<Unit> = runCatching {
        val engine = chatEngine ?: error("Chat not initialize")
        engine.unregisterPushNotification(token)
    }

    suspend fun handlePushNotification(message: RemoteMessage): Result<Boolean> = runCatching {
        val engine = chatEngine ?: error("Chat not initialize")
        engine.handleRemoteMessage(message)
    }

    /**
     * Dropped silently if initialize has not been called.
     */
    fun sendAnalyticsEvent(eventName: String, eventParam: HashMap<String, Any>) {
        analyticsSender?.invoke(eventName, eventParam)
    }

    /**
     * Throws when uninitialized, because getChatClient does not wrap its error in a Result.
     */
    fun observeMessages(action: (String) -> Unit) {
        getChatClient().observe(action)
    }

    @JvmStatic
    fun getChatClient(): ChatClient {
        return chatEngine?.chatClient()
            ?: error("Chat not initialize")
    }

    /**
     * Only sets the coachmark flag in SessionPreferences; the engine is not touched.
     */
    fun enableNotifications(context: Context) {
        SessionPreferences.setShowCoachmarkPgProfile(context, true)
    }

}
