/*
 * Logs a sign-in with two mapped values: the funnel converted into an entry phase and the auth
 * type converted into a login method.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType

internal class SignedIn(
    private val funnel: String,
    private val authType: AuthType,
) {
    operator fun invoke() = track()

    private fun track() {
        val params: HashMap<String, Any?> = hashMapOf(
            "entry" to AnalyticsMapper.bookingPhase(funnel),
            "login_method" to AnalyticsMapper.authMethod(authType),
        )
        SEAnalytics.manager?.logEventWithParams(28, "sign_in", params)
    }
}
