/*
 * Registers a chat connection listener on the application, cast to BaseApplication, that forwards
 * connection success or failure to the caller's two lambdas.
 */
package com.veldatix.android.core.extension

import android.app.Activity
import com.veldatix.android.core.chat.ChatConnectionListener
import com.veldatix.android.presentation.BaseApplication

inline fun Activity.connectChat(
    crossinline onConnected: () -> Unit,
    crossinline onFailToConnect: () -> Unit
) {
    val application = (this.application as BaseApplication)
    application.setChatConnectionListener(object : ChatConnectionListener {
        override fun onConnected() {
            onConnected()
        }

        // The exception is dropped, because the failure callback takes no arguments.
        override fun onFailedConnect(e: Exception) {
            onFailToConnect()
        }

    })
}
