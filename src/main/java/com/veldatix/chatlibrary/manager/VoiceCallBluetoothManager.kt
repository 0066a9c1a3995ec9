/*
 * Keeps a state machine in bluetoothState that follows the Bluetooth headset connection and ends
 * SCO audio when the headset goes away. onStart must run first: updateDevice and onStop return
 * early while the state is UNINITIALIZED. On each connection broadcast the state is refreshed,
 * then VoiceCallAudioManager is asked to choose its device again. One shared instance comes from
 * getInstance.
 */
package com.veldatix.chatlibrary.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * Follows whether a Bluetooth headset is connected, and moves call audio to it (SCO) or back, for
 * VoiceCallAudioManager.
 */
class VoiceCallBluetoothManager private constructor(
    private val context: Context,
    private val voiceCallAudioManager: VoiceCallAudioManager
) {

    enum class State {
        UNINITIALIZED, HEADSET_UNAVAILABLE, HEADSET_AVAILABLE, SCO_DISCONNECTING, SCO_CONNECTING, SCO_CONNECTED
    }

    var bluetoothState = State.UNINITIALIZED
        private set

    /** Whether a Bluetooth headset is connected now. */
    val bluetoothHeadset: Boolean
        get() = try {
            // A device without Bluetooth has no adapter; the null result compares unequal and
            // reads as no headset.
            BluetoothAdapter.getDefaultAdapter()
                ?.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
        } catch (e: SecurityException) {
            false
        }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val headsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The state is refreshed first so that updateDeviceSelection decides from the current
            // headset connection.
            updateDevice()
            voiceCallAudioManager.updateDeviceSelection()
        }
    }

    fun onStart() {
        // A second onStart returns here, so the receiver is registered only once.
        if (bluetoothState != State.UNINITIALIZED) return
        context.registerReceiver(headsetReceiver, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
        bluetoothState = State.HEADSET_UNAVAILABLE
        updateDevice()
    }

    fun onStop() {
        if (bluetoothState == State.UNINITIALIZED) return
        // SCO is ended before the reset below, since stopScoAudio does nothing once the state is
        // UNINITIALIZED.
        stopScoAudio()
        context.unregisterReceiver(headsetReceiver)
        bluetoothState = State.UNINITIALIZED
    }

    /** Re-reads the headset connection; a lost headset ends SCO audio. */
    fun updateDevice() {
        if (bluetoothState == State.UNINITIALIZED) return
        if (!bluetoothHeadset) {
            stopScoAudio()
            bluetoothState = State.HEADSET_UNAVAILABLE
        } else if (bluetoothState == State.HEADSET_UNAVAILABLE || bluetoothState == State.SCO_DISCONNECTING) {
            // Only unavailable or disconnecting move to available; available, connecting and
            // connected are kept.
            bluetoothState = State.HEADSET_AVAILABLE
        }
    }

    fun stopScoAudio() {
        // Unless SCO is connecting or connected there is nothing to stop, so repeated calls return
        // here.
        if (bluetoothState != State.SCO_CONNECTING && bluetoothState != State.SCO_CONNECTED) return
        bluetoothState = State.SCO_DISCONNECTING
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
    }

    companion object {
        @Volatile
        private var instance: VoiceCallBluetoothManager? = null

        /**
         * Double-checked locking: the first call builds the instance with its context and audio
         * manager, and the arguments of later calls are ignored.
         */
        fun getInstance(context: Context, audioManager: VoiceCallAudioManager) = instance ?: synchronized(this) {
            instance ?: VoiceCallBluetoothManager(context, audioManager).also { instance = it }
        }
    }
}
