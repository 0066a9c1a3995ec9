/*
 * Reads the call type and payload from the launch intent, draws the screen for that type, then
 * gets the voice call service from VoiceCallRemote. If VoiceCallRemote already holds a service it
 * is used at once; otherwise it connects. Once bound, the activity marks the call screen shown,
 * registers for call events and places the call for the outgoing type only. Later events switch
 * the screen to ongoing, show ringing or close it.
 */
package com.veldatix.chatlibrary.features.voicecall

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sinch.android.rtc.calling.Call
import com.veldatix.chatlibrary.R
import com.veldatix.chatlibrary.VoiceCallRemote
import com.veldatix.chatlibrary.model.VoiceCallPayload
import com.veldatix.chatlibrary.service.VoiceCallService

/**
 * The call screen. VOICE_CALL_TYPE 123 places a call to the payload's recipient, 456 shows an
 * incoming call to accept or decline, 789 shows the ongoing call; it closes when the call ends.
 */
class VoiceCallActivity : AppCompatActivity(), VoiceCallRemote.ConnectionListener, VoiceCallService.VoiceCallCallback {

    private var binder: VoiceCallService.LocalBinder? = null
    private var payload: VoiceCallPayload? = null
    /**
     * An intent without VOICE_CALL_TYPE is treated as an outgoing call, which places a call once
     * the service is bound.
     */
    private var type = TYPE_OUTGOING
    private lateinit var stateText: TextView
    private lateinit var acceptButton: Button
    private lateinit var endButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_voice_call)
        type = intent.getIntExtra("VOICE_CALL_TYPE", TYPE_OUTGOING)
        payload = VoiceCallPayload.from(intent, "voice_call_payload")
        val headers = payload?.headers.orEmpty()
        // An incoming call shows callerName; other types show recipientName and fall back to
        // callerName, because the elvis binds inside the else branch only. With neither header the
        // text is empty.
        findViewById<TextView>(R.id.call_name).text =
            if (type == TYPE_INCOMING) headers["callerName"] else headers["recipientName"] ?: headers["callerName"]
        stateText = findViewById(R.id.call_state)
        acceptButton = findViewById(R.id.call_accept)
        endButton = findViewById(R.id.call_end)
        // binder is null until the service connects, so taps before then do nothing.
        acceptButton.setOnClickListener { binder?.answerCall() }
        endButton.setOnClickListener {
            // An incoming call with no established time is declined. Once onCallConnected sets the
            // type to ongoing, and for outgoing calls, the button hangs up instead.
            if (type == TYPE_INCOMING && binder?.getCall()?.details?.establishedTime == 0L) binder?.declineCall()
            else binder?.hangUp()
        }
        showState()

        VoiceCallRemote.setConnectionListener(this)
        val service = VoiceCallRemote.getService()
        if (service != null) onConnected(service) else VoiceCallRemote.connectService(this, true)
    }

    private fun showState() {
        acceptButton.visibility = if (type == TYPE_INCOMING) View.VISIBLE else View.GONE
        endButton.setText(if (type == TYPE_INCOMING) R.string.call_action_delince else R.string.call_action_hang_up)
        stateText.setText(
            when (type) {
                TYPE_INCOMING -> R.string.call_state_incoming_voice_call
                TYPE_ONGOING -> R.string.call_state_ongoing_voice_call
                else -> R.string.call_state_calling
            }
        )
    }

    override fun onConnected(binder: VoiceCallService.LocalBinder) {
        this.binder = binder
        binder.setCallScreenShown(true)
        binder.setVoiceCallCallback(this)
        // The call is placed with the intent's payload; with no payload nothing is placed.
        if (type == TYPE_OUTGOING) payload?.let { binder.placeCall(it) }
    }

    override fun onDisconnected() {
        binder = null
    }

    override fun onPushRequired(call: Call?) {}

    override fun onCallStatusChanged(status: Int) {}

    override fun onCallConnected() {
        // Switching to ongoing hides the accept button and relabels the end button to hang up.
        type = TYPE_ONGOING
        showState()
    }

    override fun onCallOutgoing() {
        stateText.setText(R.string.call_state_ringing)
    }

    override fun onCallFinished() {
        finish()
    }

    override fun onDestroy() {
        binder?.setCallScreenShown(false)
        super.onDestroy()
    }

    companion object {
        const val TYPE_OUTGOING = 123
        const val TYPE_INCOMING = 456
        const val TYPE_ONGOING = 789
    }
}
