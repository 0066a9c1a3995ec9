/*
 * Records a completed main-order purchase through three logPurchase calls and then sets direct
 * attribution with the given context. All calls share the cart total as the value, defaulting to
 * 0.0, and each sends a different parameter map; the last one picks its event name from
 * isCustomer. Every call goes through manager with a safe call, so a null manager sends nothing
 * and also skips attribution.
 */
package com.veldatix.android.tracking.analytics

import android.content.Context
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

internal class SessionPurchaseSuccess(
    private val cart: MainOrderCart,
    private val isCustomer: Boolean,
    private val context: Context,
) {
    operator fun invoke() = track()

    private fun track() {
        val val_ = cart.paymentDetails?.price?.total ?: 0.0
        val params = SEAnalytics.cartPricingParams(cart)
        params["payment_type"] = AnalyticsMapper.paymentMethod(cart.paymentType)
        SEAnalytics.manager?.logPurchase(28, "session_purchase_success", "main_order", val_, params)

        val df_params: HashMap<String, Any?> = hashMapOf()
        df_params["city"] = cart.city?.name
        df_params["content_id"] = cart.city?.id.toString()
        df_params["content_type"] = "product"
        df_params["country"] = cart.city?.country
        df_params["credits"] = cart.paymentDetails?.price?.credit
        df_params["currency"] = cart.sessionPackage?.currency
        df_params["order_number"] = cart.orderCode
        df_params["payment_type"] = AnalyticsMapper.paymentMethod(cart.paymentType)
        df_params["photo_date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cart.photoDate)
        df_params["quantity"] = cart.sessionPackage?.hourDuration
        df_params["revenue"] = val_
        df_params["voucher_code"] = cart.billingInfo?.promoCode
        SEAnalytics.manager?.logPurchase(4, "session_purchase_success", "main_order", val_, df_params)

        val ga_params: HashMap<String, Any?> = hashMapOf()
        // This map carries only revenue, which equals the value passed alongside it.
        ga_params["revenue"] = val_
        // True logs session_purchase_success_existing and false logs session_purchase_success_new,
        // so exactly one of the two is sent.
        if (isCustomer) {
            SEAnalytics.manager?.logPurchase(2, "session_purchase_success_existing", "main_order", val_, ga_params)
        } else {
            SEAnalytics.manager?.logPurchase(2, "session_purchase_success_new", "main_order", val_, ga_params)
        }

        // Runs only after the three purchase logs have been issued.
        SEAnalytics.manager?.setDirectAttribution(context)
    }
}
