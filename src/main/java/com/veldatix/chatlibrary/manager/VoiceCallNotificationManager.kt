package com.veldatix.chatlibrary.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallNotificationResult
import com.veldatix.chatlibrary.R
import com.veldatix.chatlibrary.base.SingletonHolder
import com.veldatix.chatlibrary.features.voicecall.VoiceCallActivity
import com.veldatix.chatlibrary.model.VoiceCallPayload
import com.veldatix.chatlibrary.service.VoiceCallService
import com.veldatix.chatlibrary.state.VoiceCallState
import com.veldatix.chatlibrary.util.UserSession
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

internal class VoiceCallNotificationManager private constructor(val context: Context) {

    companion object : SingletonHolder<VoiceCallNotificationManager, Context>(::VoiceCallNotificationManager)

    private val mNotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private val mVoiceCallNotificationBuilder by lazy {
        NotificationCompat.Builder(context, "veldatix-call")
    }

    private val mImportantNotificationBuilder by lazy {
        NotificationCompat.Builder(context, "veldatix-02")
    }

    private fun createAction(
        voiceCallState: VoiceCallState,
        result: CallNotificationResult?,
        call: Call?,
        icon: Int,
        titleRes: Int,
        actionName: String
    ): NotificationCompat.Action {
        // When both are given, the result's headers win over the call's. With neither, the intent
        // carries only the notification id and the action.
        val intent = Intent(context, VoiceCallService::class.java).apply {
            when {
                result != null -> putPayloadExtras(result.headers, voiceCallState, call)
                call != null -> putPayloadExtras(call.headers, voiceCallState, call)
            }
            putExtra("NOTIFICATION_ID", 666)
            action = actionName
        }

        // All three actions use request code 0, and extras are not part of the match, so only the
        // action string tells their PendingIntents apart. FLAG_UPDATE_CURRENT makes the latest
        // call's extras replace those held by an existing match.
        val pendingIntent: PendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return NotificationCompat.Action.Builder(
            icon,
            context.getString(titleRes),
            pendingIntent
        ).build()
    }

    private fun createGeneralChannel() {
        val channel = NotificationChannel(
            "veldatix-02",
            "General",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "General notifications"
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
        mNotificationManager.createNotificationChannel(channel)
    }

    private fun createVoiceCallChannel() {
        val channel = NotificationChannel(
            "veldatix-call",
            "Voice Call",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
        channel.setShowBadge(true)
        mNotificationManager.createNotificationChannel(channel)
    }

    private fun Intent.putPayloadExtras(
        headers: MutableMap<String, String>,
        state: VoiceCallState,
        call: Call? = null
    ) {
        // Other states add no call type, but the payload bundle is attached in every case.
        when (state) {
            VoiceCallState.STATE_ONGOING_CALL -> {
                putExtra("VOICE_CALL_TYPE", 789)
            }
            VoiceCallState.STATE_INCOMING_CALL -> {
                putExtra("VOICE_CALL_TYPE", 456)
            }
            VoiceCallState.STATE_OUTGOING_CALL -> {
                putExtra("VOICE_CALL_TYPE", 123)
            }
            else -> {}
        }
        putExtra(
            "voice_call_payload",
            VoiceCallPayload.toBundle(call?.remoteUserId, headers)
        )
    }

    private fun buildNotification(
        important: Boolean,
        title: String,
        text: String,
        contentIntent: PendingIntent,
        action1: NotificationCompat.Action,
        action2: NotificationCompat.Action,
        smallIcon: Int,
        colorRes: Int,
        whenMilli: Long,
        state: VoiceCallState
    ): Notification {
        // Incoming calls use the high-importance builder with both buttons. Every other state uses
        // the call builder on the call channel and shows only action2, the decline or hang-up
        // button.
        if (state == VoiceCallState.STATE_INCOMING_CALL) {
            with(mImportantNotificationBuilder) {
                setSmallIcon(smallIcon)
                setContentTitle(title)
                setContentText(text)
                setAutoCancel(false)
                setOngoing(true)
                setNumber(1)
                setColor(ContextCompat.getColor(context, colorRes))
                priority = NotificationCompat.PRIORITY_MAX
                // A whenMilli of 0 means no pickup time, so the timestamp is set to now but
                // hidden. Otherwise the pickup time is shown.
                if (whenMilli == 0L) {
                    setWhen(System.currentTimeMillis())
                    setShowWhen(false)
                } else {
                    setWhen(whenMilli)
                    setShowWhen(true)
                }
                setContentIntent(contentIntent)
                addAction(action1)
                addAction(action2)
                // The channel follows important, which callers pass as isServiceRunning.
                setChannelId(if (important) "veldatix-02" else "veldatix-call")

                return build()
            }
        } else {
            with(mVoiceCallNotificationBuilder) {
                setSmallIcon(smallIcon)
                setContentTitle(title)
                setContentText(text)
                setAutoCancel(false)
                setOngoing(true)
                setNumber(1)
                setColor(ContextCompat.getColor(context, colorRes))
                priority = NotificationCompat.PRIORITY_LOW
                if (whenMilli == 0L) {
                    setWhen(System.currentTimeMillis())
                    setShowWhen(false)
                } else {
                    setWhen(whenMilli)
                    setShowWhen(true)
                }
                setContentIntent(contentIntent)
                addAction(action2)
                setChannelId("veldatix-call")

                return build()
            }
        }
    }

    /**
     * A ready notification is posted first. With only a state, the matching shared builder's last
     * content is posted again. With neither, the call builder's last content is used.
     */
    fun showNotification(
        id: Int,
        state: VoiceCallState? = null,
        notification: Notification? = null
    ) {
        if (notification != null) {
            mNotificationManager.notify(id, notification)
        } else if (state != null) {
            if (state == VoiceCallState.STATE_INCOMING_CALL) {
                mNotificationManager.notify(id, mImportantNotificationBuilder.build())
            } else {
                mNotificationManager.notify(id, mVoiceCallNotificationBuilder.build())
            }
        } else {
            mNotificationManager.notify(id, mVoiceCallNotificationBuilder.build())
        }
    }


    fun cancelNotification(id: Int) {
        mNotificationManager.cancel(id)
    }

    /**
     * Always returns id + 1, so 4 gives 5. The AtomicInteger is local to this call.
     */
    fun nextNotificationId(id: Int): Int {
        return AtomicInteger(id).incrementAndGet()
    }

    fun showCallNotification(
        isOutgoing: Boolean,
        isServiceRunning: Boolean,
        voiceCallState: VoiceCallState,
        pickupTime: Long,
        callNotificationResult: CallNotificationResult? = null,
        call: Call? = null,
        service: VoiceCallService? = null
    ) {
        // NotificationChannel exists only from Android O. Creating a channel whose id already
        // exists does not add a second one, so this runs on every update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createVoiceCallChannel()
            createGeneralChannel()
        }

        val intent = Intent(context, VoiceCallActivity::class.java).apply {
            action = "com.veldatix.chatlibrary.action.main"
            when {
                callNotificationResult != null -> putPayloadExtras(callNotificationResult.headers, voiceCallState, call)
                call != null -> putPayloadExtras(call.headers, voiceCallState, call)
            }
        }
        // FLAG_UPDATE_CURRENT makes the latest call's extras replace those held by an earlier tap
        // intent with the same action.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // All three actions are built each time, though each state shows at most two of them.
        val acceptActionPI = createAction(
            voiceCallState, callNotificationResult, call,
            R.drawable.ic_accept_call_white, R.string.call_action_accept, "com.veldatix.chatlibrary.action.accept"
        )
        val declineActionPI = createAction(
            voiceCallState, callNotificationResult, call,
            R.drawable.ic_decline_call_white, R.string.call_action_delince, "com.veldatix.chatlibrary.action.decline"
        )
        val declineActionHangupPI = createAction(
            voiceCallState, callNotificationResult, call,
            R.drawable.ic_decline_call_white, R.string.call_action_hang_up, "com.veldatix.chatlibrary.action.hangup"
        )

        // The builders are shared and addAction appends. Actions from the previous state must be
        // cleared, or they would pile up on every rebuild.
        mVoiceCallNotificationBuilder.mActions.clear()
        mImportantNotificationBuilder.mActions.clear()

        // Every call notification uses id 666, so each new state replaces the last one.
        // startForeground with the same id ties that notification to the service.
        when (voiceCallState) {
            VoiceCallState.STATE_INCOMING_CALL -> {
                val notification = buildNotification(
                    isServiceRunning,
                    callNotificationResult?.headers?.get("callerName") ?: "",
                    context.getString(R.string.call_state_incoming_voice_call),
                    pendingIntent,
                    acceptActionPI, declineActionPI,
                    R.drawable.ic_incoming_call_white, R.color.colorAccent,
                    pickupTime, voiceCallState
                )
                // With the service running, the notification goes through startForeground instead
                // of notify. A null service shows nothing here.
                if (isServiceRunning) {
                    service?.startForeground(666, notification)
                } else {
                    showNotification(666, voiceCallState, notification)
                }
            }
            VoiceCallState.STATE_OUTGOING_CALL -> {
                val notification = buildNotification(
                    isServiceRunning,
                    call?.headers?.get("recipientName") ?: "",
                    context.getString(R.string.call_state_ringing),
                    pendingIntent,
                    acceptActionPI, declineActionHangupPI,
                    R.drawable.ic_outgoing_call_white, R.color.colorAccent,
                    pickupTime, voiceCallState
                )
                if (isServiceRunning) {
                    service?.startForeground(666, notification)
                } else {
                    showNotification(666, voiceCallState, notification)
                }
            }

            VoiceCallState.STATE_ONGOING_CALL -> {
                showNotification(
                    666,
                    voiceCallState,
                    buildNotification(
                        isServiceRunning,
                        if (isOutgoing) callNotificationResult?.headers?.get("callerName") ?: ""
                        else call?.headers?.get("recipientName") ?: "",
                        context.getString(R.string.call_state_ongoing_voice_call),
                        pendingIntent,
                        acceptActionPI, declineActionHangupPI,
                        R.drawable.ic_accept_call_white, R.color.colorAccent,
                        pickupTime, voiceCallState
                    ).also {
                        // For an ongoing call the notification is always posted, and when the
                        // service runs it is also handed to startForeground.
                        if (isServiceRunning) {
                            service?.startForeground(666, it)
                        }
                    }
                )
            }

            VoiceCallState.STATE_CALL_ENDED -> {
                Timber.d("state : VoiceCallState.STATE_CALL_ENDED")
            }

            VoiceCallState.STATE_NONE -> {
                Timber.d("state : VoiceCallState.STATE_NONE")
            }

            VoiceCallState.STATE_CALL_CALLING -> {
                val notification = buildNotification(
                    isServiceRunning,
                    call?.headers?.get("recipientName") ?: "",
                    context.getString(R.string.call_state_calling),
                    pendingIntent,
                    acceptActionPI, declineActionHangupPI,
                    R.drawable.ic_outgoing_call_white, R.color.colorAccent,
                    pickupTime, voiceCallState
                )
                if (isServiceRunning) {
                    service?.startForeground(666, notification)
                } else {
                    showNotification(666, voiceCallState, notification)
                }
            }

        }
    }

    fun showCallNotificationWithoutService(
        isOutgoing: Boolean,
        isServiceRunning: Boolean,
        voiceCallState: VoiceCallState,
        pickupTime: Long,
        callNotificationResult: CallNotificationResult?,
        call: Call?
    ) {
        showCallNotification(isOutgoing, isServiceRunning, voiceCallState, pickupTime, callNotificationResult, call)
    }

    fun showMissedCallNotification(
        title: String,
        message: String,
        defaultIntent: Intent, foreGround: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createVoiceCallChannel()
        }

        defaultIntent.putExtra(
            "VOICE_CALL_TYPE",
            101112
        )
        // CLEAR_TASK only takes effect together with NEW_TASK, and it makes the tapped activity
        // replace whatever task it had.
        defaultIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        val mainIntentPI =
            PendingIntent.getActivity(context, 0, defaultIntent, 0)
        // Clearing both builders' actions keeps earlier call buttons off the missed-call
        // notification.
        mVoiceCallNotificationBuilder.mActions.clear()
        mImportantNotificationBuilder.mActions.clear()

        mVoiceCallNotificationBuilder.run {
            setSmallIcon(R.drawable.ic_accept_call_white)
            setAutoCancel(true)
            setOngoing(false)
            setContentIntent(mainIntentPI)
            color = ContextCompat.getColor(context, R.color.colorAccent)
            setWhen(System.currentTimeMillis())
            setCategory("com.veldatix.android.MISSED_CALL")
            // The count and the combined title are read from UserSession and written back, so each
            // further missed call builds on the previous one.
            val stat = UserSession.getMissedCallCount(context)
            val pendingNotificationTitle = UserSession.getPendingNotificationTitle(context)
            // After two earlier missed calls, stat is 2 and message "Missed call" becomes "3
            // missed call". The badge number is 3 and the stored count becomes 3.
            val newContentText = if (stat != 0) "${stat + 1} ${message.toLowerCase()}" else message
            val newContentTitle =
                if (stat != 0) {
                    // The match is case-sensitive. A name already in the pending title is not
                    // repeated, except for "Voice Call". Otherwise it is appended, so "A" plus "B"
                    // becomes "A, B".
                    if (pendingNotificationTitle.contains(title, false) && title != "Voice Call") {
                        pendingNotificationTitle
                    } else {
                        "$pendingNotificationTitle, $title"
                    }
                } else title

            setContentTitle(newContentText)
            setContentText(newContentTitle)
            setNumber(stat + 1)
            UserSession.setPendingNotificationTitle(context, newContentTitle)
            UserSession.setMissedCallCount(context, nextNotificationId(stat))
            // From Android O on, importance comes from the channel, so the builder priority is
            // only set below it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                priority = if (foreGround) {
                    NotificationCompat.PRIORITY_HIGH
                } else {
                    NotificationCompat.PRIORITY_LOW
                }
            }
        }
    }
}
