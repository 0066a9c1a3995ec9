/*
 * Logs a caller-named event carrying the booking phase and registration method derived from its
 * inputs.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType

class OpenRegistrationItemPage(
    private val funnel: String,
    private val authType: AuthType,
    private val event: String
) : Function0<Unit> {
    override fun invoke() {
        // AnalyticsMapper converts funnel to entry and authType to registration_method.
        val payload = hashMapOf(
            "entry" to AnalyticsMapper.bookingPhase(funnel),
            "registration_method" to AnalyticsMapper.authMethod(authType)
        )
        SEAnalytics.manager?.logEventWithParams(28, event, payload)
    }
}
