package app.shared.chat.call

/** The call table the voice-call provider serves: the id of the call this device is in. */
object VoiceCallContract {
    const val TABLE_NAME = "call"
    const val PATH_CALL = "call"
    const val COLUMN_CALL_ID = "call_id"
    const val COLUMN_NAME = "name"
    const val CODE_CALLS = 100
    const val CODE_CALL_ITEM = 101
}
