/*
 * Counts down the wait before another code can be requested. It writes minutes and seconds to the
 * countdown label once a second, then restores the resend link when time runs out.
 */
package com.veldatix.android.presentation.ui.otp

import android.os.CountDownTimer
import android.widget.TextView
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

internal class ResendTimer(countdown: Long, private val activity: OTPActivity): CountDownTimer(
    countdown,
    1000
) {
    /**
     * Remaining time is rounded up to whole seconds, so 59,400 ms becomes 60,000 and shows 1
     * minute 0 seconds rather than 0 minutes 59 seconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Round the remaining time up to whole seconds
        val seconds: Long =
            (ceil(millisUntilFinished / 1000.0) * 1000).toLong()
        // Minutes are taken within the hour and seconds within the minute, so 3,725,000 ms gives 2
        // and 5 and the hour is dropped.
        val message = activity.getString(
            R.string.format_resend_code_in,
            TimeUnit.MILLISECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    seconds
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(seconds)
            )
        )
        activity.findViewById<TextView>(ViewIds.tv_resend_countdown)?.text = message
    }

    /**
     * Re-enables the resend link and shows it again, reversing what startResendCountdown hid.
     */
    override fun onFinish() {
        activity.findViewById<TextView>(ViewIds.tv_resend_code)?.isEnabled = true
        activity.findViewById<TextView>(ViewIds.tv_resend_code)?.visible()
        activity.findViewById<TextView>(ViewIds.tv_resend_countdown)?.gone()
    }
}
