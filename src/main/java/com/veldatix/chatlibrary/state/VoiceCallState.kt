/*
 * The stages of a voice call, from no call to ended.
 */
package com.veldatix.chatlibrary.state

enum class VoiceCallState {
    STATE_NONE,
    STATE_CALL_CALLING,
    STATE_OUTGOING_CALL,
    STATE_INCOMING_CALL,
    STATE_ONGOING_CALL,
    STATE_CALL_ENDED
}
