/*
 * Tracks a finished sign-up. The auth type is mapped once to a method label, which feeds both
 * SEAnalytics.registerUser and the complete_registration event, so the two carry the same value.
 * Registration runs first, stamped with the current time. The event follows, with an entry phase
 * derived from funnel.
 */
package com.veldatix.android.tracking.analytics

import android.content.Context
import app.model.UserEntity
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import java.util.Date

internal class CompleteRegistrationAction(
    private val authType: AuthType,
    private val context: Context,
    private val user: UserEntity,
    private val referralCode: String,
    private val funnel: String,
) : () -> Unit {
    override fun invoke() = trackCompleteRegistration()

    private fun trackCompleteRegistration() {
        val authMethod = AnalyticsMapper.authMethod(authType)

        // This call goes straight to SEAnalytics, not through the nullable manager, so the null
        // check below does not gate it.
        SEAnalytics.registerUser(
            context = context,
            user = user,
            authMethod = authMethod,
            timestamp = Date(),
            referralCode = referralCode,
        )

        val params =
            hashMapOf(
                "entry" to AnalyticsMapper.bookingPhase(funnel),
                "registration_method" to authMethod,
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 30,
            event = "complete_registration",
            params = params,
        )
    }
}
