/*
 * Drives the audio side of a voice call: a ringtone played by MediaPlayer under ringtone audio
 * focus, a looped progress tone from a static AudioTrack, a vibration pattern, focus for the call
 * itself, and routing among speaker, earpiece, wired headset and Bluetooth. The ringtone and the
 * progress tone start 1500 ms after their calls through one shared handler, while call focus uses
 * its own handler. On API 26+ both focus paths write the one focusRequest field, so abandonFocus
 * releases whichever was requested last. Headset broadcasts and callers feed
 * updateDeviceSelection, which rebuilds the device set, picks a device, switches the speakerphone
 * and notifies the device listener.
 */
package com.veldatix.chatlibrary.manager

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import timber.log.Timber

import library.chat.common.RawResources
import library.chat.common.checks.checkArgument
import library.chat.common.util.MediaPlayerCompat
import com.veldatix.chatlibrary.base.SingletonHolder

import java.io.IOException

import org.webrtc.ThreadUtils

class VoiceCallAudioManager(val context: Context) :
    AudioManager.OnAudioFocusChangeListener {
    /**
     * Both system services are fetched lazily on first use, through the Context given at
     * construction.
     */
    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val vibrator: Vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Null whenever no ringtone player exists. startRingtone sets it, and the stop paths release
     * it and set it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned only by updatePlaybackFocus(true) on API 26+. startRingtone reads it on those
     * versions, so the ringtone must be reached through that focus request first.
     */
    private lateinit var playbackAttributes: AudioAttributes
    /**
     * Becomes true only once startMediaPlayer has actually started a player. Pausing or stopping
     * clears it, and the stop logic below depends on that.
     */
    private var ringtonePlaying = false
    /**
     * Holds the result of the last ringtone focus request. AUDIOFOCUS_REQUEST_DELAYED marks a
     * grant still pending, which onAudioFocusChange later replaces with AUDIOFOCUS_GAIN.
     */
    private var focusResult = 0
    /**
     * One request object serves both the ringtone focus and the call focus. Each new request
     * overwrites it.
     */
    private lateinit var focusRequest: AudioFocusRequest
    private var ringtoneUri: Uri? = null
    /**
     * The mode captured in init. Focus release and resetAudioState write it back after
     * setSpeakerphone has forced MODE_IN_COMMUNICATION.
     */
    private var originalAudioMode = 0
    /**
     * This is the caller's speaker preference, set through setSpeakerOnState. It is not read back
     * from AudioManager, and updateDeviceSelection routes by it.
     */
    private var speakerphoneOn = false
    private var microphoneMuted = false
    private var audioStateFlag = false
    private var deviceListener: AudioDeviceListener? = null
    /**
     * Must be set through setClientAudioListener before any permanent focus loss arrives.
     * Otherwise the lateinit read throws UninitializedPropertyAccessException.
     */
    private lateinit var clientAudioListener: ClientAudioListener
    /**
     * A single flag for whichever receiver is passed to registerReceiverOnce or
     * unregisterReceiverOnce. It keeps both calls from running twice.
     */
    private var receiverRegistered = false
    /**
     * Replaced with a freshly built set on each updateDeviceSelection. One entry may also be
     * removed when no Bluetooth headset is reported.
     */
    private var availableDevices: MutableSet<AudioDevice> = mutableSetOf()
    /**
     * userSelectedDevice is the caller's requested route, which mainly decides whether SCO audio
     * is stopped. selectedDevice is the route actually applied by setAudioDeviceInternal2.
     */
    private var userSelectedDevice: AudioDevice = AudioDevice.NONE
    private var selectedDevice: AudioDevice = AudioDevice.NONE
    /**
     * Written only by WiredHeadsetReceiver, from the state extra of the headset-plug broadcast.
     */
    private var wiredHeadsetConnected = false
    /**
     * The fallback route when no headset is present. It is EARPIECE for the progress tone and call
     * focus, and SPEAKER_PHONE for the ringtone and after a reset.
     */
    private var defaultDevice: AudioDevice = AudioDevice.SPEAKER_PHONE
    /**
     * The Bluetooth manager is obtained lazily with this instance passed in. Its bluetoothState
     * drives most branches of updateDeviceSelection.
     */
    private val bluetoothManager: VoiceCallBluetoothManager by lazy {
        VoiceCallBluetoothManager.getInstance(context, this)
    }
    private val wiredHeadsetReceiver = WiredHeadsetReceiver()
    /**
     * Shared by startProgressTone and startRingtoneDelayed, and each call replaces it. Handler()
     * binds to the calling thread's Looper, so these calls need a looper thread.
     */
    private var handler: Handler? = null
    private var focusHandler: Handler? = null
    /**
     * Starts as this instance. Pre-API 26, abandonFocus passes it to abandonAudioFocus, so it must
     * match the listener used in the last request.
     */
    private var focusListener: AudioManager.OnAudioFocusChangeListener = this

    private var progressTrack: AudioTrack? = null

    /**
     * A snapshot of the device state when the instance is created. Later changes made outside this
     * class are not reflected.
     */
    init {
        originalAudioMode = audioManager.mode
        speakerphoneOn = audioManager.isSpeakerphoneOn
        microphoneMuted = audioManager.isMicrophoneMute
    }

    private fun hasTelephony(): Boolean {
        return context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    /**
     * Routes to the earpiece by default first. After 1500 ms it replaces any current track with a
     * new one and plays it, and failures are only logged.
     */
    fun startProgressTone() {
        defaultDevice = AudioDevice.EARPIECE
        updateDeviceSelection()
        handler = Handler()
        handler?.postDelayed({
            // stop the progress tone
            stopProgressTone()
            try {
                progressTrack = createProgressTone(context)
                progressTrack?.play()
            } catch (e: Exception) {
                Timber.e(e, "Could not play progress tone")
            }
        }, 1500)
    }

    /**
     * Does nothing while a ringtone is already playing, or when the ringer mode is silent or
     * vibrate. The ringtone focus request itself waits 1500 ms on the shared handler.
     */
    fun startRingtoneDelayed(audioMO: Int) {
        if (!ringtonePlaying && audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            defaultDevice = AudioDevice.SPEAKER_PHONE
            updateDeviceSelection()
            handler = Handler()
            handler?.postDelayed({
                updatePlaybackFocus(true)
            }, 1500)
        }
    }

    fun stopRingtoneAndTimer() {
        // A player that is playing right now gets focus released, stopped and released. A
        // player paused by a transient focus loss or still preparing has already cleared
        // ringtonePlaying, so this block skips it and the block below releases it.
        if (ringtonePlaying) {
            mediaPlayer?.run {
                if (this.isPlaying) {
                    updatePlaybackFocus(false)
                    this.stop()
                    this.release()
                    mediaPlayer = null
                }
            }
            ringtonePlaying = false
        }
        // Releasing here also covers a focus request that was delayed and never granted, as well
        // as a paused or still-preparing player.
        if (mediaPlayer != null || focusResult == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
            updatePlaybackFocus(false)
        }
        mediaPlayer?.release()
        mediaPlayer = null
        // Clearing the shared handler also cancels a progress-tone start that is still pending.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    fun stopProgressTone() {
        progressTrack?.let {
            it.stop()
            it.release()
            progressTrack = null
        }
        // Also cancels a ringtone focus request still pending on the shared handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * The waveform alternates 1300 ms off with 1300 ms on. A repeat index of 0 loops it from the
     * start until cancelVibration.
     */
    fun startVibration() {
        val pattern = longArrayOf(1300, 1300, 1300, 1300)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(pattern, 0)
            )
        } else {
            vibrator.vibrate(pattern, 0)
        }
    }

    fun cancelVibration() {
        vibrator.cancel()
    }


    /**
     * Starts looping the default ringtone.
     */
    private fun startRingtone() {

        // A previous player is released before it is replaced, so two players never ring at once.
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        mediaPlayer = MediaPlayer()
        // The default-ringtone URI is resolved to the user's actual ringtone, which can be null.
        // Both URIs are handed to MediaPlayerCompat along with the player.
        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val actualRingtoneUri: Uri? = RingtoneManager.getActualDefaultRingtoneUri(
            context,
            RingtoneManager.getDefaultType(ringtoneUri)
        )
        if (actualRingtoneUri == null) {
            Timber.i("uri for ringtone is empty")
        } else {
            Timber.i("uri for ringtone is $ringtoneUri")
        }
        MediaPlayerCompat.prepareMediaPlayer(
            mediaPlayer,
            actualRingtoneUri,
            ringtoneUri
        ) { player: MediaPlayer, _: Uri, uri: Uri ->
            try {
                // If the data source fails, the player is released and mediaPlayer is cleared, so
                // no ringtone plays and later stop calls find nothing to release.
                player.setDataSource(context, uri)
            } catch (e: Exception) {
                Timber.e(e)
                player.release()
                mediaPlayer = null
                return@prepareMediaPlayer
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                player.setAudioAttributes(playbackAttributes)
            } else {
                player.setAudioStreamType(AudioManager.STREAM_RING)
            }
            player.isLooping = true
            // Playback starts only once the asynchronous prepare finishes. ringtonePlaying is
            // therefore still false while the player is preparing.
            player.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mediaPlayer: MediaPlayer) {
                    startMediaPlayer()
                }
            })
            player.prepareAsync()
        }
    }

    /**
     * Builds a static-mode track whose buffer is exactly the raw resource's byte length, played as
     * 16 kHz mono 16-bit PCM on the voice-call stream.
     */
    private fun createProgressTone(context: Context): AudioTrack {
        val fd: AssetFileDescriptor =
            context.resources.openRawResourceFd(RawResources.progress_tone)
        val length = fd.length.toInt()
        val track = AudioTrack(
            AudioManager.STREAM_VOICE_CALL, 16000, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, length, AudioTrack.MODE_STATIC
        )
        val data = ByteArray(length)
        try {
            readRawResource(fd, data)
        } finally {
            fd.close()
        }
        track.write(data, 0, data.size)
        // Loop points are in frames, and a mono 16-bit frame is 2 bytes. For example, a 32000-byte
        // resource gives 16000 frames, or one second per pass, repeated with a loop count of 30.
        track.setLoopPoints(0, data.size / 2, 30)
        return track
    }

    @Throws(IOException::class)
    private fun readRawResource(fd: AssetFileDescriptor, data: ByteArray) {
        // Reads until the array is full or the stream ends. On a short read, the remaining bytes
        // keep their initial zero value.
        val inputStream = fd.createInputStream()
        var bytesRead: Int
        var pos = 0
        while (pos < data.size) {
            bytesRead = inputStream.read(data, pos, data.size - pos)
            if (bytesRead == -1) {
                break
            }
            pos += bytesRead
        }
    }

    /**
     * Does nothing when there is no player or it is already playing. It is called both from
     * onPrepared and when focus is regained.
     */
    fun startMediaPlayer() {
        mediaPlayer?.let { player ->
            if (!player.isPlaying) {
                player.start()
                ringtonePlaying = true
            }
        }
    }

    /**
     * Clears ringtonePlaying, so a later stopRingtoneAndTimer releases this paused player through
     * its second block.
     */
    fun pauseMediaPlayer() {
        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.pause()
                ringtonePlaying = false
            }
        }
    }

    /**
     * Acts only on a playing player. A paused player is left for stopRingtoneAndTimer to release.
     */
    fun stopMediaPlayer() {
        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.stop()
                player.release()
                mediaPlayer = null
                ringtonePlaying = false
            }
        }
    }

    /**
     * Listens for ringtone focus changes. A transient loss pauses the ringtone and a later gain
     * resumes it. A permanent loss gives up focus, notifies the client and stops playback.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // A first gain after a delayed request has no player yet. It records the grant and
                // creates the ringtone instead of resuming one.
                if (mediaPlayer == null && focusResult == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                    focusResult = AudioManager.AUDIOFOCUS_GAIN
                    startRingtoneIfFocused()
                } else if (!ringtonePlaying) {
                    startMediaPlayer()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                abandonFocus()
                clientAudioListener.onAudioFocusLost()
                stopMediaPlayer()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (ringtonePlaying) {
                    pauseMediaPlayer()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (ringtonePlaying) {
                    pauseMediaPlayer()
                }
            }
        }
    }

    /**
     * Requests or releases focus for the call itself, with voice-communication attributes. Its
     * listener reacts only to a permanent loss, and the result is not stored in focusResult.
     */
    fun updateRingtoneFocus(start: Boolean) {
        val listener: AudioManager.OnAudioFocusChangeListener =
            object : AudioManager.OnAudioFocusChangeListener {
                override fun onAudioFocusChange(focusChange: Int) {
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            abandonFocus()
                            clientAudioListener.onAudioFocusLost()
                        }
                    }
                }
            }
        if (start) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(attributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(
                        listener
                    )
                    .build()
                audioManager.requestAudioFocus(focusRequest)
            } else {
                focusListener = listener
                @Suppress("DEPRECATION")
                audioManager.requestAudioFocus(
                    listener,
                    AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
        } else {
            // Releasing call focus also cancels a call focus request still waiting on
            // focusHandler.
            focusHandler?.removeCallbacksAndMessages(null)
            focusHandler = null
            audioManager.mode = originalAudioMode
            abandonFocus()
        }
    }

    /**
     * Requests or releases ringtone focus. The attributes built here are reused by startRingtone,
     * and the request replaces any call focus request held in focusRequest.
     */
    fun updatePlaybackFocus(start: Boolean) {
        if (start) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                playbackAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this)
                    .build()
                focusResult = audioManager.requestAudioFocus(focusRequest)
            } else {
                focusListener = this
                @Suppress("DEPRECATION")
                focusResult = audioManager.requestAudioFocus(
                    this,
                    AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
            // The ringtone starts here only on an immediate grant. A delayed grant starts nothing
            // here; the later AUDIOFOCUS_GAIN callback creates the player.
            if (focusResult == AudioManager.AUDIOFOCUS_GAIN) {
                startRingtoneIfFocused()
            }
        } else {
            // Stopping restores the saved mode before giving up focus.
            audioManager.mode = originalAudioMode
            abandonFocus()
        }
    }

    /**
     * Starts the ringtone when audio focus has been granted.
     */
    private fun startRingtoneIfFocused() {
        if (focusResult == AudioManager.AUDIOFOCUS_GAIN) {
            startRingtone()
        }
    }

    private fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The guard covers a release that happens before any request on API 26+ has assigned
            // the lateinit focusRequest.
            if (this::focusRequest.isInitialized) {
                audioManager.abandonAudioFocusRequest(focusRequest)
            }
        } else {
            // Pre-API 26 focus is released through the listener stored at request time.
            audioManager.abandonAudioFocus(focusListener)
        }
    }

    fun setClientAudioListener(clientAudioListener: ClientAudioListener) {
        this.clientAudioListener = clientAudioListener
    }

    fun setAudioDeviceListener(listener: AudioDeviceListener) {
        deviceListener = listener
    }

    /**
     * Clears the previous selection and starts Bluetooth handling. ACTION_HEADSET_PLUG is a sticky
     * broadcast, so registering delivers the current headset state and triggers a routing update
     * at once.
     */
    fun start() {
        userSelectedDevice = AudioDevice.NONE
        selectedDevice = AudioDevice.NONE
        availableDevices.clear()
        bluetoothManager.onStart()
        registerReceiverOnce(wiredHeadsetReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }

    fun requestFocusDelayed() {
        // On first selection mode is earpiece
        defaultDevice = AudioDevice.EARPIECE
        // List of all audio devices based on selected mode
        updateDeviceSelection()
        // This handler is kept apart, so stopProgressTone and stopRingtoneAndTimer do not cancel
        // the delayed focus request; releasing call focus does.
        focusHandler = Handler()
        // The call focus request runs 1500 ms later, on focusHandler.
        focusHandler?.postDelayed({
            updateRingtoneFocus(true)
        }, 1500)
    }

    /**
     * Unregisters the headset receiver first, so no broadcast triggers routing after Bluetooth is
     * stopped and the state is reset.
     */
    fun stop() {
        unregisterReceiverOnce(wiredHeadsetReceiver)
        bluetoothManager.onStop()
        resetAudioState()
    }

    /**
     * Forces speaker and mute off on the device rather than restoring the values captured in init.
     * It also drops the device listener, so later routing changes are not reported.
     */
    fun resetAudioState() {
        audioManager.mode = originalAudioMode
        setSpeakerphoneOn2(false)
        setMicrophoneMute2(false)
        speakerphoneOn = false
        microphoneMuted = false
        audioStateFlag = false
        deviceListener = null
        availableDevices.clear()
        userSelectedDevice = AudioDevice.NONE
        selectedDevice = AudioDevice.NONE
        defaultDevice = AudioDevice.SPEAKER_PHONE
    }

    /**
     * These setters only store values and do not touch AudioManager. A new speaker value affects
     * routing only at the next updateDeviceSelection.
     */
    fun setAudioStateFlag(value: Boolean) {
        audioStateFlag = value
    }

    fun getAudioStateFlag(): Boolean = audioStateFlag

    fun setSpeakerOnState(speakerOn: Boolean) {
        speakerphoneOn = speakerOn
    }

    fun isSpeakerphoneOn(): Boolean = speakerphoneOn

    fun setMicrophoneMutedState(microphoneMuted: Boolean) {
        this.microphoneMuted = microphoneMuted
    }

    fun isMicrophoneMuted(): Boolean = microphoneMuted

    /**
     * Writes the system mute only when it differs from the requested value. applyMicrophoneMute
     * writes it every time, and neither one updates microphoneMuted.
     */
    fun setMicrophoneMute2(on: Boolean) {
        if (audioManager.isMicrophoneMute != on) {
            audioManager.isMicrophoneMute = on
        }
    }

    fun applyMicrophoneMute(microphoneMuted: Boolean) {
        audioManager.isMicrophoneMute = microphoneMuted
    }

    fun setSpeakerphoneOn2(onOrOff: Boolean) {
        if (audioManager.isSpeakerphoneOn != onOrOff) {
            audioManager.isSpeakerphoneOn = onOrOff
        }
    }

    /**
     * Unregistering is skipped when the flag says nothing is registered, so a second call does
     * nothing.
     */
    fun unregisterReceiverOnce(receiver: BroadcastReceiver) {
        if (receiverRegistered) {
            context.unregisterReceiver(receiver)
            receiverRegistered = false
        }
    }

    fun registerReceiverOnce(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (!receiverRegistered) {
            context.registerReceiver(receiver, filter)
            receiverRegistered = true
        }
    }

    /**
     * Fails when called off the main thread. While Bluetooth is connected, connecting or
     * available, the set lists Bluetooth or the speaker, depending on the speaker preference.
     */
    fun updateDeviceSelection() {
        ThreadUtils.checkIsOnMainThread()
        if (bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.HEADSET_AVAILABLE ||
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.HEADSET_UNAVAILABLE ||
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_DISCONNECTING
        ) {
            bluetoothManager.updateDevice()
        }

        // Update the set of available audio devices.
        var audioDeviceSet = HashSet<AudioDevice>()
        // The same speaker-or-device choice applies to a wired headset. Without a wired headset,
        // the speaker is always listed and the earpiece only on devices with telephony.
        if (bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTED ||
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTING ||
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.HEADSET_AVAILABLE
        ) {
            if (speakerphoneOn) {
                audioDeviceSet.add(AudioDevice.SPEAKER_PHONE)
            } else {
                audioDeviceSet.add(AudioDevice.BLUETOOTH)
            }
        }
        if (wiredHeadsetConnected) {
            if (speakerphoneOn) {
                audioDeviceSet.add(AudioDevice.SPEAKER_PHONE)
            } else {
                audioDeviceSet.add(AudioDevice.WIRED_HEADSET)
            }
        }
        else {
            audioDeviceSet.add(AudioDevice.SPEAKER_PHONE)
            if (hasTelephony()) {
                audioDeviceSet.add(AudioDevice.EARPIECE)
            }
        }
        // Set to true if the device list has changed.
        var audioDeviceSetUpdated = availableDevices != audioDeviceSet
        availableDevices = audioDeviceSet

        // Update the existing audio device selection.
        if ((bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.HEADSET_UNAVAILABLE)
            && userSelectedDevice === AudioDevice.BLUETOOTH
        ) {
            userSelectedDevice = AudioDevice.NONE
        }
        if (wiredHeadsetConnected && userSelectedDevice === AudioDevice.SPEAKER_PHONE) {
            userSelectedDevice =
                if (!speakerphoneOn) AudioDevice.WIRED_HEADSET
            else AudioDevice.SPEAKER_PHONE
        }
        if (!wiredHeadsetConnected && userSelectedDevice === AudioDevice.WIRED_HEADSET) {
            userSelectedDevice = defaultDevice
        }

        // needBluetoothAudioStop is true when SCO is up but the user chose a concrete
        // non-Bluetooth route. That stops SCO and refreshes the Bluetooth state.
        var needBluetoothAudioStart =
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.HEADSET_AVAILABLE &&
                    (userSelectedDevice === AudioDevice.NONE || userSelectedDevice === AudioDevice.BLUETOOTH)

        var needBluetoothAudioStop =
            (bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTED ||
                    bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTING) && (userSelectedDevice
                    !== AudioDevice.NONE && userSelectedDevice !== AudioDevice.BLUETOOTH)

        if (bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.HEADSET_AVAILABLE ||
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTING ||
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTED
        ) {
            Timber.i("BT : isConnecting")
        }

        if (needBluetoothAudioStop) {
            bluetoothManager.stopScoAudio()
            bluetoothManager.updateDevice()
        }

        // Update selected audio device.
        var newAudioDevice: AudioDevice = selectedDevice

        if (needBluetoothAudioStart && !needBluetoothAudioStop) {

            // When the manager reports no Bluetooth headset, the Bluetooth entry is removed and
            // the change is forced to be reported.
            if (!bluetoothManager.bluetoothHeadset) {
                // Remove bluetooth device from available audio devices.
                availableDevices.remove(AudioDevice.BLUETOOTH)
                audioDeviceSetUpdated = true
            }
        }
        Timber.i("status speaker : $speakerphoneOn")
        // The final route ignores userSelectedDevice. SCO_CONNECTED picks Bluetooth, or the
        // speaker if it is preferred, whether or not a wired headset is present. Otherwise a wired
        // headset is picked, again unless the speaker is preferred.
        if (wiredHeadsetConnected &&
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTED
        ) {
            newAudioDevice =
                if (!speakerphoneOn) AudioDevice.BLUETOOTH
                else AudioDevice.SPEAKER_PHONE
        } else if (!wiredHeadsetConnected &&
            bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTED
        ) {
            newAudioDevice =
                if (!speakerphoneOn) AudioDevice.BLUETOOTH
                else AudioDevice.SPEAKER_PHONE
        } else if (wiredHeadsetConnected &&
            bluetoothManager.bluetoothState != VoiceCallBluetoothManager.State.SCO_CONNECTED
        ) {
            newAudioDevice =
                if (!speakerphoneOn) AudioDevice.WIRED_HEADSET
                else AudioDevice.SPEAKER_PHONE
        } else {
            // Example: no Bluetooth, no wired headset, speaker off, defaultDevice EARPIECE,
            // telephony present. The set is {SPEAKER_PHONE, EARPIECE}, so the earpiece is chosen.
            // Without telephony, EARPIECE is not in the set and the speaker is used.
            newAudioDevice = if (!speakerphoneOn && availableDevices.contains(defaultDevice)) defaultDevice else AudioDevice.SPEAKER_PHONE
        }

        // Switch to new device but only if there has been any changes.
        if (newAudioDevice != selectedDevice || audioDeviceSetUpdated) {
            // Do the required device switch.
            setAudioDeviceInternal2(newAudioDevice)
            // Notify a listening client that audio device has been changed.
            deviceListener?.onAudioDeviceChanged(selectedDevice, availableDevices)
        }
    }

    /**
     * Picks the user's route by priority and then reroutes. The order is the speaker preference,
     * then Bluetooth over a wired headset, then the wired headset, then the earpiece if the device
     * has telephony, and otherwise the speaker.
     */
    fun selectDefaultDevice() {
        if (speakerphoneOn) {
            userSelectedDevice = AudioDevice.SPEAKER_PHONE
            updateDeviceSelection()
        } else {
            val btHeadsetConnected =
                (bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTED) ||
                        (bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.SCO_CONNECTING) ||
                        (bluetoothManager.bluetoothState == VoiceCallBluetoothManager.State.HEADSET_AVAILABLE)
            if (btHeadsetConnected && wiredHeadsetConnected) {
                userSelectedDevice = AudioDevice.BLUETOOTH
                updateDeviceSelection()
            } else if (btHeadsetConnected && !wiredHeadsetConnected) {
                userSelectedDevice = AudioDevice.BLUETOOTH
                updateDeviceSelection()
            } else if (!btHeadsetConnected && wiredHeadsetConnected) {
                userSelectedDevice = AudioDevice.WIRED_HEADSET
                updateDeviceSelection()
            } else if (!btHeadsetConnected && !wiredHeadsetConnected) {
                if (hasTelephony()) {
                    userSelectedDevice = AudioDevice.EARPIECE
                    updateDeviceSelection()
                } else {
                    userSelectedDevice = AudioDevice.SPEAKER_PHONE
                    updateDeviceSelection()
                }
            }
        }
    }


    /**
     * Changes selection of the currently active audio device.
     */
    @SuppressLint("WrongConstant")
    private fun setAudioDeviceInternal2(device: AudioDevice) {
        Timber.d("setAudioDeviceInternal(device=$device)")
        // The device must be present in availableDevices, which is checked through checkArgument.
        checkArgument(availableDevices.contains(device))
        // Only the speaker differs. Earpiece, wired headset and Bluetooth all just switch the
        // speakerphone off, and any value is recorded as selectedDevice.
        when (device) {
            AudioDevice.SPEAKER_PHONE -> setSpeakerphone(true)
            AudioDevice.EARPIECE -> setSpeakerphone(false)
            AudioDevice.WIRED_HEADSET -> setSpeakerphone(false)
            AudioDevice.BLUETOOTH -> setSpeakerphone(false)
            else -> {
                Timber.i("Invalid audio device selection")
            }
        }
        selectedDevice = device
    }

    @SuppressLint("WrongConstant")
    private fun setSpeakerphone(on: Boolean) {

        // Writes speakerphone state unconditionally, unlike setSpeakerphoneOn2.
        audioManager.isSpeakerphoneOn = on
        // Every device switch puts the call in communication mode. Only the focus-release and
        // reset paths put the saved originalAudioMode back.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * Told of a permanent focus loss from either the ringtone listener or the call focus listener.
     */
    interface ClientAudioListener {
        fun onAudioFocusLost()
    }

    /**
     * AudioDevice is the names of possible audio devices that we currently
     * support.
     */
    enum class AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE
    }

    /** AudioDevice change event.  */
    interface AudioDeviceListener {
        fun onAudioDeviceChanged(
            selectedAudioDevice: AudioDevice, availableAudioDevices: Set<AudioDevice>
        )
    }

    /**
     * The extras read here are those of the headset-plug broadcast. A missing state counts as
     * unplugged, and the microphone and name extras are only logged.
     */
    inner class WiredHeadsetReceiver : BroadcastReceiver() {
        private val STATE_UNPLUGGED = 0
        private val STATE_PLUGGED = 1
        private val HAS_NO_MIC = 0
        private val HAS_MIC = 1
        override fun onReceive(
            context: Context, intent: Intent
        ) {
            val state: Int = intent.getIntExtra("state", STATE_UNPLUGGED)
            val microphone: Int = intent.getIntExtra("microphone", HAS_NO_MIC)
            val name: String? = intent.getStringExtra("name")
            Timber.i("WiredHeadsetReceiver.onReceive : state : ${if (state == STATE_UNPLUGGED) "unplugged" else "plugged"} mic : ${if (microphone == HAS_MIC) "mic" else "no mic"} name : $name")
            // Any state other than 1 counts as unplugged.
            wiredHeadsetConnected = state == STATE_PLUGGED
            updateDeviceSelection()
        }
    }

    /**
     * The companion passes this class's constructor to SingletonHolder as a factory that takes a
     * Context.
     */
    companion object : SingletonHolder<VoiceCallAudioManager, Context>(::VoiceCallAudioManager)
}
