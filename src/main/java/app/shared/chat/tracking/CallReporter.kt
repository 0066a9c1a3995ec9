/*
 * Sends voice-call analytics events through SweetChat, each carrying a copy of the given headers.
 */
package app.shared.chat.tracking

import com.veldatix.chatlibrary.SweetChat

/** Voice-call events for the chat's analytics sender. */
object CallReporter {

    fun reportCallEnded(headers: Map<String, String>, status: String, duration: Int) {
        // The status and duration are put after the copy, so they replace any header with the same
        // key.
        SweetChat.sendAnalyticsEvent("voice_call_ended", HashMap<String, Any>(headers).apply {
            put("status", status)
            put("duration", duration)
        })
    }

    fun reportIncomingCall(headers: Map<String, String>?) {
        SweetChat.sendAnalyticsEvent("voice_call_incoming", HashMap<String, Any>(headers ?: emptyMap()))
    }
}
