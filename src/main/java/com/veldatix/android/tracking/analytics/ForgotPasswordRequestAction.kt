/*
 * Logs a forgot_password_request event whose entry parameter is the booking phase that
 * AnalyticsMapper derives from the funnel string given at construction.
 */
package com.veldatix.android.tracking.analytics

internal class ForgotPasswordRequestAction(
    private val funnel: String,
) : () -> Unit {
    override fun invoke() = trackForgotPasswordRequest()

    private fun trackForgotPasswordRequest() {
        val params =
            hashMapOf(
                "entry" to AnalyticsMapper.bookingPhase(funnel),
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "forgot_password_request",
            params = params,
        )
    }
}
