/*
 * Logs a failed purchase twice under the same event name, session_purchase_fail. The first call
 * sends the shared pricing parameters plus the payment type and a mapped failure reason, and the
 * second sends a separately built map. Both calls pass the cart total as the value, or 0.0 when it
 * is missing.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

internal class SessionPurchaseFail(
    private val cart: MainOrderCart,
    private val reason: String,
) {
    operator fun invoke() = track()

    private fun track() {
        val val_ = cart.paymentDetails?.price?.total ?: 0.0
        val params = SEAnalytics.cartPricingParams(cart)
        params["payment_type"] = AnalyticsMapper.paymentMethod(cart.paymentType)
        // The first map gets the reason after AnalyticsMapper.failureReason, while df_params below
        // keeps the raw string.
        params["failed_reason"] = AnalyticsMapper.failureReason(reason)
        SEAnalytics.manager?.logEventWithValue(28, "session_purchase_fail", val_, params)

        val df_params: HashMap<String, Any?> = hashMapOf()
        df_params["city"] = cart.city?.name
        df_params["content_id"] = cart.city?.id.toString()
        df_params["content_type"] = "product"
        df_params["country"] = cart.city?.country
        df_params["credits"] = cart.paymentDetails?.price?.credit
        // Currency here comes from the session package rather than from a fixed string.
        df_params["currency"] = cart.sessionPackage?.currency
        df_params["order_number"] = cart.orderCode
        df_params["payment_type"] = AnalyticsMapper.paymentMethod(cart.paymentType)
        df_params["photo_date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cart.photoDate)
        df_params["quantity"] = cart.sessionPackage?.hourDuration
        df_params["reason"] = reason
        df_params["voucher_code"] = cart.billingInfo?.promoCode
        SEAnalytics.manager?.logEventWithValue(6, "session_purchase_fail", val_,
            df_params
        )
    }
}
