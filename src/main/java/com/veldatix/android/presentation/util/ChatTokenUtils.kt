/*
 * Registers a push token with the chat library on an IO coroutine and reports success or failure
 * to analytics, tagged with the caller's trigger label.
 */
package com.veldatix.android.presentation.util

import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ChatTokenUtils {

    @JvmStatic
    fun registerChatToken(token: String, trigger: String) {
        // A new scope is made on each call and is tied to no lifecycle, so the call returns at
        // once and the work is never cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            SweetChat.registerPushToken(token)
                .onSuccess {
                    SEAnalytics.onRegisterChatToken("success", "", "", trigger)
                }
                .onFailure {
                    SEAnalytics.onRegisterChatToken("failed", "", "", trigger)
                }
        }
    }
}
