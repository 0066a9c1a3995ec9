/*
 * When invoked, logs submit_email_verification_code with the booking phase derived from the
 * constructor's funnel and a fixed "standard" registration method; nothing is sent while
 * SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal class EmailVerificationSubmitTracker(
    private val funnel: String,
) : () -> Unit {
    override fun invoke() {
        trackEmailVerificationSubmit()
    }

    private fun trackEmailVerificationSubmit() {
        val param = hashMapOf<String, Any>(
            "entry" to AnalyticsMapper.bookingPhase(funnel),
            "registration_method" to "standard",
        )
        SEAnalytics.manager?.logEventWithParams(
            28,
            "submit_email_verification_code",
            param,
        )
    }
}
