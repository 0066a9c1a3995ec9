/*
 * Builds a flat parameter map from a checkout cart and logs it as one valued event, with the cart
 * total also passed as the event value. Callers construct it with the cart and then call the
 * instance, which runs the private track once per call.
 */
package com.veldatix.android.tracking.analytics

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

internal class SessionPaymentInfoAdded(
    private val cart: MainOrderCart,
) {
    operator fun invoke() = track()

    private fun track() {
        // Falls back to 0.0 when paymentDetails, price or total is null, so the event value is
        // never null.
        val val_ = cart.paymentDetails?.price?.total ?: 0.0
        val params: HashMap<String, Any?> = hashMapOf()
        params["city_slug"] = cart.city?.region
        params["city_id"] = cart.city?.id
        params["city_type"] = AnalyticsMapper.bookingMode(cart.city)
        params["country_name"] = cart.city?.country
        params["price_per_hour"] = cart.sessionPackage?.getPricePerHour()
        params["trigger"] = cart.startFrom
        params["quantity_duration"] = cart.sessionPackage?.hourDuration
        params["package"] = cart.sessionPackage?.name
        params["hour_quantity"] = cart.sessionPackage?.hourDuration
        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        params["photo_date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cart.photoDate)
        params["credit"] = cart.paymentDetails?.price?.credit
        params["currency"] = "USD"
        params["voucher_code"] = cart.billingInfo?.promoCode
        params["total_price"] = val_
        params["payment_type"] = AnalyticsMapper.paymentMethod(cart.paymentType)
        params["booking_code"] = cart.orderCode
        params["meeting_location"] = cart.meetingLocation
        SEAnalytics.manager?.logEventWithValue(2, "session_payment_info_added", val_, params)
    }
}
