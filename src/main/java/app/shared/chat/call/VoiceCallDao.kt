/*
 * Reads, inserts and deletes the stored call; getCallId may return null.
 */
package app.shared.chat.call

interface VoiceCallDao {
    fun getCallId(): String?

    fun insertCall(callId: String, name: String)

    fun deleteCall()
}
