/*
 * Converts app-side values (city status, funnel name, failure text, payment and auth types, an
 * ownership flag) into the fixed string labels sent with analytics events. Each function is a pure
 * mapping with no shared state. Trackers call them while building event parameters, as
 * EmailVerificationSubmitTracker does with bookingPhase.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.paymentlibrary.PaymentType
import java.util.Locale
import app.model.CityEntity

object AnalyticsMapper {
    /**
     * A null city or a null status falls into else, so anything but the exact status "by-request"
     * reports "instant".
     */
    fun bookingMode(city: MainOrderCartCity?): String {
        return when (city?.status) {
            "by-request" -> "request"
            else -> "instant"
        }
    }

    /**
     * Same rule as bookingMode, applied to a CityEntity.
     */
    fun bookingModeForListing(city: CityEntity?): String {
        return when (city?.status) {
            "by-request" -> "request"
            else -> "instant"
        }
    }

    /**
     * Case-insensitive substring match: "ConfirmBooking" gives "after_booking", while "checkout"
     * gives "before_booking".
     */
    fun bookingPhase(funnel: String): String {
        return if (funnel.contains("booking", ignoreCase = true)) {
            "after_booking"
        } else {
            "before_booking"
        }
    }

    /**
     * Only the comparison is lowercased, so a match returns the caller's own casing: "Canceled" is
     * sent as "Canceled".
     */
    fun failureReason(reason: String): String {
        val normalized = reason.lowercase(Locale.getDefault())
        // Anything other than a cancellation is reported as a generic failure.
        return if (normalized == "canceled") reason else "Failed"
    }

    /**
     * A null type matches no branch and reaches else, where the nullable toString() yields the
     * text "null".
     */
    fun paymentMethod(type: PaymentType?): String {
        return when (type) {
            PaymentType.GOPAY -> "gopay"
            PaymentType.SHOPEEPAY -> "shopeepay"
            PaymentType.CREDITCARD -> "credit_card"
            PaymentType.BANKTRANSFER -> "bank_transfer"
            PaymentType.PAYPAL -> "paypal"
            PaymentType.UNKNOWN -> "none"
            else -> type.toString()
        }
    }

    /**
     * This when has no else, so a new AuthType entry would stop it compiling until a branch is
     * added.
     */
    fun authMethod(authType: AuthType): String {
        return when (authType) {
            AuthType.GOOGLE -> "google"
            AuthType.FACEBOOK -> "facebook"
            AuthType.DEFAULT -> "standard"
            AuthType.SIGN_UP -> "standard"
        }
    }

    fun ownershipLabel(isOwnBooking: Boolean): String {
        return if (isOwnBooking) "owner" else "invitees"
    }
}
