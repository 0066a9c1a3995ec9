/*
 * Logs the step into payment as two valued events that carry the same cart total. The first is
 * session_proceed_to_payment with the shared pricing parameters, and the second is
 * added_payment_info with its own smaller map of date, location, currency and duration.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

internal class SessionProceedToPayment(
    private val cart: MainOrderCart,
) {
    operator fun invoke() = track()

    private fun track() {
        // A null anywhere in the total chain gives 0.0 as the value for both events.
        val val_ = cart.paymentDetails?.price?.total ?: 0.0
        val params = SEAnalytics.cartPricingParams(cart)
        SEAnalytics.manager?.logEventWithValue(28, "session_proceed_to_payment", val_, params)

        val df_params: HashMap<String, Any?> = hashMapOf()
        df_params["photo_date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cart.photoDate)
        df_params["city"] = cart.city?.name
        df_params["country"] = cart.city?.country
        df_params["currency"] = "USD"
        df_params["content_type"] = "product"
        df_params["content_id"] = cart.city?.id
        df_params["quantity"] = cart.sessionPackage?.hourDuration
        SEAnalytics.manager?.logEventWithValue(6, "added_payment_info", val_, df_params)
    }
}
