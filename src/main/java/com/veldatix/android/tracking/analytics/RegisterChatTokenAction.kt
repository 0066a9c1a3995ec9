/*
 * Logs the outcome of a chat-token registration. Status, reason, extra error detail and trigger
 * are sent as four non-null string parameters, copied unchanged.
 */
package com.veldatix.android.tracking.analytics

internal class RegisterChatTokenAction(
    private val status: String,
    private val reason: String,
    private val additionalErrorInfo: String,
    private val trigger: String
) {
    fun track() {
        val params = HashMap<String, Any>()
        params["status"] = status
        params["reason"] = reason
        params["additional_error_info"] = additionalErrorInfo
        params["trigger"] = trigger
        SEAnalytics.manager?.logEventWithParams(28, "register_chat_token", params)
    }
}
