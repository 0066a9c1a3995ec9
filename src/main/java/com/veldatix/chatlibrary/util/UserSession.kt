package com.veldatix.chatlibrary.util

import android.content.Context
import com.veldatix.chatlibrary.utils.SessionPreferences

/** The voice-call side of the chat session: the caller id is the chat user's id. */
object UserSession {

    private const val DEFAULT_CALL_TIMEOUT = 30L * 60L * 1000L

    private fun prefs(context: Context) = context.getSharedPreferences("voice_call", Context.MODE_PRIVATE)

    fun getUserId(context: Context): String = SessionPreferences.getUserId(context)

    /** Calls carry their side in the userType header; the host app stores its own through SessionPreferences.setUserType. */
    fun getUserType(context: Context): String =
        SessionPreferences.getPreferences(context).getString("userType", "") ?: ""

    /** The longest a call may last before it is hung up. */
    fun getCallTimeout(context: Context): Long = prefs(context).getLong("call_timeout", DEFAULT_CALL_TIMEOUT)

    fun getMissedCallCount(context: Context): Int = prefs(context).getInt("missed_call_count", 0)

    fun setMissedCallCount(context: Context, count: Int) =
        prefs(context).edit().putInt("missed_call_count", count).apply()

    fun getPendingNotificationTitle(context: Context): String =
        prefs(context).getString("pending_notification_title", "") ?: ""

    fun setPendingNotificationTitle(context: Context, title: String) =
        prefs(context).edit().putString("pending_notification_title", title).apply()
}
