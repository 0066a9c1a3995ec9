package com.veldatix.chatlibrary.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import app.shared.chat.client.SinchClientFactory
import app.shared.chat.call.VoiceCallDao
import app.shared.chat.tracking.CallReporter
import com.veldatix.chatlibrary.util.UserSession
import com.sinch.android.rtc.ClientRegistration
import com.sinch.android.rtc.MissingPermissionException
import com.sinch.android.rtc.NotificationResult
import com.sinch.android.rtc.PushPair
import com.sinch.android.rtc.Sinch
import com.sinch.android.rtc.SinchClient
import com.sinch.android.rtc.SinchClientListener
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallClient
import com.sinch.android.rtc.calling.CallClientListener
import com.sinch.android.rtc.calling.CallEndCause
import com.sinch.android.rtc.calling.CallListener
import com.sinch.android.rtc.calling.CallNotificationResult
import com.veldatix.chatlibrary.data.VoiceCallDaoImpl
import com.veldatix.chatlibrary.features.voicecall.VoiceCallActivity
import com.veldatix.chatlibrary.manager.VoiceCallAudioManager
import com.veldatix.chatlibrary.manager.VoiceCallNotificationManager
import com.veldatix.chatlibrary.manager.VoiceCallScreenManager
import com.veldatix.chatlibrary.model.VoiceCallPayload
import com.veldatix.chatlibrary.state.VoiceCallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * VoiceCallService is an Android bound service that manages Sinch voice calls.
 * This service handles call lifecycle including outgoing/incoming calls, audio management,
 * foreground notifications, and client state callbacks.
 */
class VoiceCallService : Service(),
    CallListener,
    VoiceCallAudioManager.ClientAudioListener {
    /**
     * Callback interface used to observe the in-progress [Call] object.
     */
    interface CallObserver {
        fun onCallAvailable(call: Call?)
    }

    /**
     * Listener for tracking Sinch client state.
     */
    interface ClientStateListener {
        /**
         * Called when the Sinch client has stopped or failed.
         */
        fun onClientStopped2()

        /**
         * Called when Sinch client has started successfully.
         */
        fun onClientStarted2()

        /**
         * Called when the Sinch client could not be created.
         */
        fun onClientUnavailable()
    }

    private var clientStateListener: ClientStateListener? = null

    private val notificationManager by lazy { VoiceCallNotificationManager.create(this) }
    private val audioManager by lazy {
        // Registers the service for focus callbacks on first use, so onAudioFocusLost can only
        // fire after audioManager has been accessed.
        VoiceCallAudioManager.create(this).apply { setClientAudioListener(this@VoiceCallService) }
    }
    private val screenManager by lazy { VoiceCallScreenManager.create(this) }

    private var apiKey: String? = null
    private var secretKey: String? = null
    private var environment: String? = null

    // Messenger used to report a missing permission back to the bound client
    private var messenger: Messenger? = null

    private var clientController: CallObserver? = null
    private var callController: VoiceCallCallback? = null
    private var sinchClient: SinchClient? = null
    private var call: Call? = null

    private var startTriggered = false
    private var voiceCallScreenVisible = false
    private var incomingCall = false
    private var callInProgress = false
    private var hangUpTriggered = false
    private var notificationResult: CallNotificationResult? = null
    private var timeoutMillis = 0L
    private var duration = 0L
    private var countDownTimer: CountDownTimer? = null
    private val binder = LocalBinder()

    // Voice call state
    private var currentState = VoiceCallState.STATE_NONE

    // Seconds left on the call timer, updated on each tick.
    private var durationSeconds = 0L

    // Activity opened from the missed call notification (set from host app).
    private lateinit var mDefaultActivityClass: Class<*>

    private lateinit var mVoiceCallDao: VoiceCallDao


    /**
     * Inner LocalBinder for Service-Activity communication.
     */
    inner class LocalBinder : Binder() {
        /**
         * Sets the current call state (outgoing, incoming, ongoing, etc.).
         */
        fun setCallState(state: VoiceCallState) {
            currentState = state
        }

        /**
         * Starts the countdown timer for the current call.
         */
        fun startCallTimer() {
            // The timer ticks every 1000 ms. For a 30000 ms timeout, a tick at 29500 ms left sets
            // durationSeconds to 29. On finish the call is hung up.
            val timeoutMs = UserSession.getCallTimeout(this@VoiceCallService)
            countDownTimer =
                object : CountDownTimer(timeoutMs, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        durationSeconds = millisUntilFinished / 1000
                    }

                    override fun onFinish() {
                        hangUp()
                    }
                }.start()
        }

        /**
         * Updates the call duration and notification state.
         */
        fun updateCallTimes(
            duration: Long,
            timeout: Long,
        ) {
            applyCallTimes(duration, timeout)
        }

        /**
         * Starts the Sinch client if a user id is stored and a messenger is bound.
         */
        fun startClientIfReady() {
            tryStartClient()
        }

        /**
         * Cancels the countdown timer if running.
         */
        fun cancelCallTimer() {
            // Cleared after cancelling so that a later cancel call is a no-op.
            countDownTimer?.cancel()
            countDownTimer = null
        }

        /**
         * Unregisters push token and stops the Sinch client gracefully.
         */
        fun stopSinchClient() {
            unregisterPushAsync()
        }

        /**
         * Answers the current Sinch call and stops ringtone and vibration.
         */
        fun answerCall() {
            if (isClientStarted()) {
                getCall()?.answer()
            }
            audioManager.stopRingtoneAndTimer()
            audioManager.cancelVibration()
            audioManager.updateRingtoneFocus(false)
            // Marks the call as handled so that a later CANCELED or NO_ANSWER end for the same
            // call id is not reported as missed.
            setHangUpRequested(true)
        }

        /**
         * Places an outgoing call to the specified user.
         */
        fun placeCall(payload: VoiceCallPayload) {
            // A new call is placed only when the state is not already outgoing, so a repeat
            // request during dialing does nothing.
            if (currentState != VoiceCallState.STATE_OUTGOING_CALL) {
                call = sinchClient?.callClient?.callUser("${payload.recipientId}", payload.headers)
                call?.addCallListener(this@VoiceCallService)
            }
        }

        /**
         * Checks if a pending call exists and verifies ownership.
         */
        fun checkPendingCall() {
            if (callInProgress) {
                verifyPendingCall()
            }
        }

        /**
         * Hangs up the current call and stops ringtone and vibration.
         */
        fun hangUp() {
            if (isClientStarted()) {
                getCall()?.hangup()
            }
            // Cancels the call notification using the same id that the notification actions pass
            // to endCall.
            getNotificationManager().cancelNotification(666)
            audioManager.stopRingtoneAndTimer()
            audioManager.cancelVibration()
            audioManager.updateRingtoneFocus(false)
            setHangUpRequested(true)
        }

        /**
         * Declines an incoming call.
         */
        fun declineCall() {
            if (isClientStarted()) {
                getCall()?.hangup()
            }
            notificationManager.cancelNotification(666)
            audioManager.stopRingtoneAndTimer()
            audioManager.cancelVibration()
            audioManager.resetAudioState()
            setHangUpRequested(true)
        }

        fun getCall(): Call? = call

        fun getCallDuration(): Long = duration

        fun getAudioManager(): VoiceCallAudioManager = audioManager

        fun getSinchClient(): SinchClient? = sinchClient

        internal fun getNotificationManager(): VoiceCallNotificationManager = notificationManager

        internal fun getScreenManager(): VoiceCallScreenManager = screenManager

        fun getCallState(): VoiceCallState = currentState

        fun isClientStarted(): Boolean = sinchClient?.isStarted ?: false

        fun isCallScreenShown(): Boolean = voiceCallScreenVisible

        fun isIncomingCall(): Boolean = incomingCall

        /**
         * Registers an audio device listener for monitoring audio state.
         */
        fun handleAudioEvent(event: VoiceCallAudioManager.AudioDeviceListener) {
            audioManager.start()
            audioManager.setAudioDeviceListener(event)
        }

        /**
         * Relays a push notification payload to the Sinch client.
         */
        fun relayPushPayload(
            payload: Map<String, String>,
            apiKey: String,
            secretKey: String,
            environment: String,
        ): NotificationResult? {
            // Credentials are stored first, because createSinchClient reads them from the fields.
            configure(apiKey, secretKey, environment)

            // An existing client is reused. Without one, a client is built only if a user id is
            // stored; otherwise the result is null.
            if (sinchClient == null && UserSession.getUserId(this@VoiceCallService).isNotEmpty()) {
                createSinchClient()
            } else if (sinchClient == null && UserSession.getUserId(this@VoiceCallService).isEmpty()) {
                return null
            }

            return sinchClient?.relayRemotePushNotificationPayload(payload)
        }

        /**
         * Shows the call notification without the first-time flag.
         */
        fun hideForegroundNotification() = showForegroundNotification(false)

        /**
         * Sets whether a call is in progress.
         */
        fun setCallInProgress(status: Boolean) {
            callInProgress = status
        }

        fun setVoiceCallCallback(callback: VoiceCallCallback) {
            callController = callback
        }

        fun setHangUpRequested(hangUpRequested: Boolean) {
            hangUpTriggered = hangUpRequested
        }

        /**
         * Sets the push notification result for incoming call handling.
         */
        fun setIncomingCallResult(result: CallNotificationResult) {
            notificationResult = result
        }

        /**
         * Sets whether the call screen is currently visible.
         */
        fun setCallScreenShown(flag: Boolean) {
            voiceCallScreenVisible = flag
        }

        /**
         * Sets the activity class opened from the missed call notification.
         */
        fun setDefaultActivityClass(activityClass: Class<*>) {
            mDefaultActivityClass = activityClass
        }

        /**
         * Configures the Sinch client credentials from the host application.
         */
        fun configure(
            key: String,
            secret: String,
            env: String,
        ) {
            apiKey = key
            secretKey = secret
            environment = env
        }

        /**
         * Sets the listener for client state changes (started, stopped, unavailable).
         */
        fun setClientStateListener(listener: ClientStateListener) {
            clientStateListener = listener
        }
    }

    /**
     * Returns the Binder for Service-Activity binding.
     */
    override fun onBind(intent: Intent?): IBinder {
        // Each bind replaces the Messenger with the one in the new bind intent, which may be null.
        messenger = intent?.getParcelableExtra("MESSENGER")
        return binder
    }

    /**
     * Called when call is established callback.
     */
    override fun onCallEstablished(call: Call?) {
        this.call = call
        call?.addCallListener(this)
        audioManager.stopRingtoneAndTimer()
        audioManager.cancelVibration()
        currentState = VoiceCallState.STATE_ONGOING_CALL

        // Notify the callback that the call is connected
        callController?.onCallStatusChanged(0)
        callController?.onCallConnected()

        // The progress tone was only started for outgoing calls.
        if (!incomingCall) {
            audioManager.stopProgressTone()
        }
        audioManager.requestFocusDelayed()
        callInProgress = true
    }

    /**
     * Called when call is progressing callBack.
     */
    override fun onCallProgressing(call: Call?) {
        // Stores the call id so that checkCallOwnership and launchIncomingCallActivity can tell
        // this device's own call apart from others. mVoiceCallDao must already be set by
        // startSinchClient or onIncomingCall, or the lateinit read throws.
        call?.let {
            mVoiceCallDao.insertCall(it.callId, "justName")
        }
        this.call = call
        call?.addCallListener(this)
        clientController?.onCallAvailable(call)
        if (!incomingCall) {
            audioManager.startProgressTone()
        }
        callInProgress = true
        currentState = VoiceCallState.STATE_OUTGOING_CALL

        // Notify the callback of the outgoing call
        callController?.onCallOutgoing()
    }

    /**
     * Called when call is ended callBack.
     */
    override fun onCallEnded(call: Call?) {
        if (call != null) {
            // Missing call details count as 0, which disables the duration below.
            val startTime = call.details?.startedTime ?: 0L
            val endTime = call.details?.endedTime ?: 0L

            if (!incomingCall) {
                // The difference is used only when both times are set. For example, start 1000 and
                // end 61000 give 60000. A missing time gives 0.
                val duration = if (endTime != 0L && startTime != 0L) (endTime - startTime) else 0L

                // Report the call result
                val status =
                    when (call.details.endCause) {
                        CallEndCause.HUNG_UP -> "answered"
                        CallEndCause.DENIED -> "declined"
                        CallEndCause.CANCELED -> "canceled"
                        CallEndCause.NO_ANSWER -> "no_answer"
                        else -> "failed"
                    }

                CallReporter.reportCallEnded(call.headers, status, duration.toInt())
            }
            notifyMissedCall(call)
            GlobalScope.launch {
                // Runs in the background, so the stored call id may still be readable just after
                // this returns.
                mVoiceCallDao.deleteCall()
            }
        }

        audioManager.cancelVibration()

        // Stop ringtone (incoming) or progress tone (outgoing)
        if (incomingCall) {
            audioManager.stopRingtoneAndTimer()
        } else {
            audioManager.stopProgressTone()
        }

        // Update state
        currentState = VoiceCallState.STATE_CALL_ENDED

        // Connect reports status 0 and the end reports Int.MIN_VALUE.
        callController?.let {
            callController?.onCallStatusChanged(Int.MIN_VALUE)
            callController?.onCallFinished()
        }
        screenManager.releaseWakeLock()

        audioManager.stop()
        audioManager.updateRingtoneFocus(false)

        // Resets per-call state so the next call does not inherit incomingCall, the timeout, the
        // duration or the push result.
        incomingCall = false
        hangUpTriggered = false
        callInProgress = false
        timeoutMillis = 0L
        duration = 0L
        notificationResult = null
        stopCallService()
    }

    /**
     * Called when Sinch asks for a push notification to be sent.
     */
    override fun onShouldSendPushNotification(
        call: Call?,
        pushPairs: MutableList<PushPair>?,
    ) {
        callController?.onPushRequired(call)
    }

    /**
     * Called when voice call service receives a command.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        intent?.action?.let { action ->
            when (action) {
                "com.veldatix.chatlibrary.action.startforeground" -> {
                    // Start foreground service with notification
                    showForegroundNotification(true)
                }
                "com.veldatix.chatlibrary.action.accept" -> {
                    // Handle accept action from notification
                    verifyPendingCall()
                    answerCall()
                }
                "com.veldatix.chatlibrary.action.hangup" -> {
                    // Handle hang up action from notification
                    endCall(666)
                }
                "com.veldatix.chatlibrary.action.decline" -> {
                    // Handle decline action from notification
                    endCall(666)
                }
                "com.veldatix.chatlibrary.action.stopforeground" -> {
                    // Stop foreground service
                    stopCallService()
                }
            }
        }
        // After the process is killed the system may restart the service with a null intent. The
        // null-safe action check then does nothing.
        return START_STICKY // Service continues until explicitly stopped
    }

    /**
     * Called when voice call service is destroyed.
     */
    override fun onDestroy() {
        audioManager.resetAudioState()
        super.onDestroy()
    }


    /**
     * Creates and initializes the Sinch client with credentials.
     */
    private fun createSinchClient() {
        val userId: String = UserSession.getUserId(this@VoiceCallService)

        // When the factory returns null, no client is built and the listener is told the client is
        // unavailable.
        SinchClientFactory.create(apiKey, secretKey, environment) { key, secret, env ->
            sinchClient = Sinch.getSinchClientBuilder().context(applicationContext)
                .userId(userId).applicationKey(key).applicationSecret(secret).environmentHost(env).build()

            sinchClient?.setSupportCalling(true)
            sinchClient?.setSupportManagedPush(true)

            sinchClient?.addSinchClientListener(ClientEventListener())
            sinchClient?.callClient?.addCallClientListener(CallClientEventListener())

        } ?: run {
            clientStateListener?.onClientUnavailable()
        }
    }

    /**
     * Shows foreground notification managed by service.
     */
    private fun showForegroundNotification(showWithAction: Boolean) {
        // Delegate to NotificationManager
        notificationManager.showCallNotification(
            isOutgoing = incomingCall,
            isServiceRunning = showWithAction,
            voiceCallState = currentState,
            pickupTime = timeoutMillis,
            callNotificationResult = notificationResult,
            call = call,
            service = this,
        )
    }

    private fun verifyPendingCall() {
        val (callId, headers) =
            when {
                // A pending push result takes precedence over the live call. With neither there is
                // nothing to check.
                notificationResult != null -> {
                    notificationResult!!.callId to notificationResult!!.headers
                }
                call != null -> {
                    call!!.callId to call!!.headers
                }
                else -> return
            }

        checkCallOwnership(callId, headers)
    }

    private fun launchIncomingCallActivity(headers: Map<String, String>) {
        val sourceIntent = Intent(this, VoiceCallActivity::class.java)

        val callerName = headers["callerName"] ?: ""
        val type = headers["userType"] ?: ""
        // A userType header equal to this user's own type means the call came from the same
        // account type, and no activity is launched.
        val isIncomingCall = type == UserSession.getUserType(this)
        if (isIncomingCall) return
        // Refreshed from storage on every incoming launch. notifyMissedCall compares against this
        // value.
        lastCallId = mVoiceCallDao.getCallId() ?: ""
        // Proceeds only when a call exists and its id differs from the id stored by mVoiceCallDao
        // (an empty string when none is stored).
        val appContext = if (call == null) false else call?.callId != lastCallId
        if (!appContext) return

        sourceIntent.putExtra("VOICE_CALL_TYPE", 456)

        sourceIntent.putExtra(
            "voice_call_payload",
            VoiceCallPayload.fromMap("", headers)
        )

        sourceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no callerName header the activity is not started and the notification is not shown.
        if (callerName.isNotEmpty()) {
            startActivity(sourceIntent)
            showForegroundNotification(false)
        }
    }
    // Identifier of the last call
    private var lastCallId: String = ""

    private fun openCallActivity(headers: Map<String, String>) {
        val sourceIntent = Intent(this, VoiceCallActivity::class.java)

        // The ongoing state wins over direction: 789 for ongoing, 456 for incoming, 123 for
        // outgoing.
        if (currentState == VoiceCallState.STATE_ONGOING_CALL) {
            sourceIntent.putExtra("VOICE_CALL_TYPE", 789)
        } else if (incomingCall) {
            sourceIntent.putExtra("VOICE_CALL_TYPE", 456)
        } else if (!incomingCall) {
            sourceIntent.putExtra("VOICE_CALL_TYPE", 123)
        }

        sourceIntent.putExtra(
            "voice_call_payload",
            VoiceCallPayload.fromMap(this.call?.remoteUserId, headers)
        )

        sourceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(sourceIntent)
    }

    private fun applyCallTimes(
        duration: Long,
        timeoutMillis: Long,
    ) {
        this.duration = duration
        this.timeoutMillis = timeoutMillis
        notificationManager.showCallNotificationWithoutService(
            isOutgoing = incomingCall,
            isServiceRunning = sessionActive,
            voiceCallState = currentState,
            pickupTime = this.timeoutMillis,
            callNotificationResult = notificationResult,
            call = call,
        )
    }

    private fun startSinchClient() {
        // Also initialized in onIncomingCall, because either path may run first.
        if (!::mVoiceCallDao.isInitialized) {
            mVoiceCallDao = VoiceCallDaoImpl(this, contentResolver)
        }

        startTriggered = true
        if (sinchClient == null) {
            createSinchClient()
        }

        // checkManifest throws MissingPermissionException when a required permission is missing.
        // The flag is then cleared, so start() is skipped and the bound client gets a message with
        // what = 1.
        try {
            sinchClient?.checkManifest()
        } catch (e: MissingPermissionException) {
            startTriggered = false
            // Tell the bound client that a permission is missing
            messenger?.let { target ->
                val message = Message.obtain()
                val bundle = Bundle()
                message.data = bundle
                message.what = 1
                try {
                    target.send(message)
                } catch (sendError: RemoteException) {
                    sendError.printStackTrace()
                }
            }
        }

        if (startTriggered) {
            val client = sinchClient
            // start() is called only on an existing client that is not yet started, so repeated
            // calls are harmless.
            if (client != null && !client.isStarted) {
                client.start()
            }
        }
    }

    private fun tryStartClient() {
        // Both a stored user id and a Messenger from onBind are required. Before any bind, the
        // client is never started.
        if (UserSession.getUserId(this@VoiceCallService).isNotEmpty() && messenger != null) {
            startSinchClient()
        }
    }

    private fun endCall(notificationIdToCancel: Int) {
        hangUpTriggered = true
        notificationManager.cancelNotification(notificationIdToCancel)
        // Unlike the binder hangUp, this does not check whether the client has started.
        call?.hangup()
        // Stop ringtone and vibration
        audioManager.stopRingtoneAndTimer()
        audioManager.cancelVibration()
        audioManager.updateRingtoneFocus(false)
        stopCallService()
    }

    private fun answerCall() {
        // Set on answer as well as hang-up, since both count as user handling for the missed-call
        // check.
        hangUpTriggered = true
        call?.answer()
        // Stop ringtone and vibration
        audioManager.stopRingtoneAndTimer()
        audioManager.cancelVibration()
        audioManager.updateRingtoneFocus(false)
    }

    private fun unregisterPushAsync() {
        sinchClient?.unregisterManagedPush()
        // Termination runs 2000 ms later on the main thread. During that window sinchClient
        // is still set and still reported as started.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000L)
            terminateSinchClient()
        }
    }

    private fun terminateSinchClient() {
        val client = sinchClient
        // A client that never started is left in place rather than terminated.
        if (client != null && client.isStarted) {
            client.terminateGracefully()
            sinchClient = null
        }
    }

    private fun checkCallOwnership(
        callIdToCheck: String,
        headers: Map<String, String>,
    ) {
        val thisType = UserSession.getUserType(this)
        val type = headers["userType"] ?: ""
        // Null when no call id is stored, which never equals callIdToCheck, so an outgoing call
        // then always opens the activity.
        val appContext = mVoiceCallDao.getCallId()
        // For incoming calls the userType header is compared with this user's type. For outgoing
        // calls the call id is compared with the stored id. On a mismatch the call activity is
        // opened.
        if (incomingCall) {
            if (thisType != type) {
                Timber.e("voice call : its incoming call and its not from the same account")
                this.openCallActivity(headers)
            }
        } else {
            if (callIdToCheck != appContext) {
                Timber.e("voice call : its outgoing call and its not from the same device")
                this.openCallActivity(headers)
            }
        }
    }

    /**
     * Notify activity/receivers that call went missed
     */
    private fun notifyMissedCall(call: Call) {
        val missedCallCause =
            call.details.endCause == CallEndCause.CANCELED ||
            call.details.endCause == CallEndCause.NO_ANSWER
        // Returns unless the call ended as CANCELED or NO_ANSWER and either its id differs from
        // lastCallId or no hang-up was requested. Answering or hanging up sets hangUpTriggered, so
        // a call whose id matches lastCallId then gets no missed-call notification.
        if (!(missedCallCause && (call.callId != lastCallId || !hangUpTriggered))) return
        // Cleared so the next call is not compared against this one's id.
        lastCallId = ""
        showMissedCallNotification(call.headers)
    }

    /**
     * Shows missed call notification with callback to call back
     */
    private fun showMissedCallNotification(headers: Map<String, String>) {
        val type = headers["userType"] ?: "client"
        // A missing userType counts as "client". Notifications are shown only for incoming calls
        // from another user type that have a caller name, taken from callerName or else
        // recipientName.
        val isIncomingCall = type == UserSession.getUserType(this)
        if (isIncomingCall) return
        val callerName = headers["callerName"] ?: headers["recipientName"] ?: ""
        if (!incomingCall || callerName.isEmpty()) return
        val callbackIntent = Intent(this, mDefaultActivityClass)
        notificationManager.showMissedCallNotification(
            title = callerName,
            message = "Missed voice call",
            defaultIntent = callbackIntent,
            foreGround = false,
        )
        notificationManager.showNotification(444)
    }

    override fun onAudioFocusLost() {
        // Losing audio focus ends the call rather than pausing it.
        call?.hangup()
    }

    private fun stopCallService() {
        // stopForeground(true) also removes the foreground notification.
        stopSelf()
        stopForeground(true)
        callInProgress = false
        Timber.e("service : stopThisService")
    }

    interface VoiceCallCallback {
        fun onPushRequired(call: Call?)


        /**
         * Called with a status code when the call connects or ends
         */
        fun onCallStatusChanged(status: Int)

        /**
         * Called when voice call connected
         */
        fun onCallConnected()

        /**
         * Called when outgoing voice call started
         */
        fun onCallOutgoing()

        /**
         * Called when voice call finished
         */
        fun onCallFinished()
    }



    inner class ClientEventListener : SinchClientListener {
        override fun onClientFailed(
            client: SinchClient,
            error: SinchError,
        ) {
            clientStateListener?.onClientStopped2()

            // Clearing the field lets the next startSinchClient or relayPushPayload build a fresh
            // client.
            sinchClient?.terminate()
            sinchClient = null
        }

        override fun onClientStarted(client: SinchClient) {
            clientStateListener?.onClientStarted2()
        }

        override fun onClientStopped(client: SinchClient) {
            clientStateListener?.onClientStopped2()
            // Same as on failure: a stopped client is dropped so that a new one gets created.
            sinchClient = null
        }

        override fun onLogMessage(
            level: Int,
            area: String,
            message: String,
        ) {
            // Levels other than these five are dropped. Only VERBOSE and WARN are tagged with the
            // area.
            when (level) {
                Log.VERBOSE -> Timber.tag(area).v("VoiceCallClient %s", message)
                Log.DEBUG -> Timber.d("VoiceCallClient %s", message)
                Log.INFO -> Timber.i("VoiceCallClient %s", message)
                Log.WARN -> Timber.tag(area).w("VoiceCallClient %s", message)
                Log.ERROR -> Timber.e("VoiceCallClient %s", message)
            }
        }

        override fun onRegistrationCredentialsRequired(
            client: SinchClient,
            clientRegistration: ClientRegistration,
        ) {
            // Nothing to do here
        }
    }

    inner class CallClientEventListener : CallClientListener {
        override fun onIncomingCall(
            callClient: CallClient?,
            call: Call?,
        ) {
            if (!::mVoiceCallDao.isInitialized) {
                mVoiceCallDao = VoiceCallDaoImpl(applicationContext, contentResolver)
            }

            this@VoiceCallService.call = call
            this@VoiceCallService.call?.addCallListener(this@VoiceCallService)

            // Notify the call observer
            clientController?.onCallAvailable(call)

            // These flags drive the tone, missed-call and ownership checks until onCallEnded
            // resets them.
            incomingCall = true
            callInProgress = true
            currentState = VoiceCallState.STATE_INCOMING_CALL

            // The incoming screen is launched only if a push result with headers was set before
            // the call arrived. Otherwise only the report below runs, and it may get null headers.
            notificationResult?.let {
                if (it.headers.isNotEmpty()) {
                    launchIncomingCallActivity(it.headers)
                }
            }

            CallReporter.reportIncomingCall(notificationResult?.headers)
        }
    }
    companion object {
        /**
         * Flag shared by all instances; passed to the call notification when call times are updated.
         */
        var sessionActive = false
    }
}
