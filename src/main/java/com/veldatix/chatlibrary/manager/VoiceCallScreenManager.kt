package com.veldatix.chatlibrary.manager

import android.content.Context
import android.os.PowerManager
import com.veldatix.chatlibrary.base.SingletonHolder

internal class VoiceCallScreenManager(val context: Context) {

    companion object : SingletonHolder<VoiceCallScreenManager, Context>(::VoiceCallScreenManager)

    /**
     * Tracks our own acquire so release is only called on a held lock, since releasing an unheld
     * wake lock throws.
     */
    private var held = false

    private val wakeLockTimeout = 10L * 60L * 1000L // 10 minutes
    private val powerManager by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }
    /**
     * This lock turns the screen off while something is near the proximity sensor.
     */
    private val mScreenWakeLock by lazy {
        powerManager.newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
            "wakeLock:off"
        )
    }

    fun acquireWakeLock() {
        if (!held || !mScreenWakeLock.isHeld) {
            // Even if never released, the lock lapses after 10 minutes.
            mScreenWakeLock.acquire(wakeLockTimeout)
            held = true
        }
    }

    fun releaseWakeLock() {
        if (held) {
            if (mScreenWakeLock.isHeld) mScreenWakeLock.release()
            held = false
        }
    }
}
