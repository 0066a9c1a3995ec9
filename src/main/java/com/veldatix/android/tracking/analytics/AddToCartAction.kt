/*
 * Records an add-to-cart event from a TrackOnAddToCartState snapshot. Invoking the action builds a
 * parameter map from the state's photo date, city and session package. It then passes that map,
 * with the package price as the value, to SEAnalytics.manager. A null manager makes the safe call
 * skip logging entirely.
 */
package com.veldatix.android.tracking.analytics

import java.text.SimpleDateFormat
import java.util.Locale
import mainorder.state.TrackOnAddToCartState

internal class AddToCartAction(
    private val state: TrackOnAddToCartState,
) : () -> Unit {
    override fun invoke() = trackAddToCart()

    private fun trackAddToCart() {
        // The map is typed Any?, so when city or sessionPackage is missing the keys are still
        // present with null values.
        val params =
            hashMapOf<String, Any?>().apply {
                // Locale.US keeps the output in ASCII digits in zero-padded year-month-day form,
                // whatever the device locale.
                this["photo_date"] =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        .format(state.photoDate)
                this["city"] = state.basicProp.city?.name
                this["country"] = state.basicProp.city?.country
                this["currency"] = state.basicProp.sessionPackage?.currency
                this["content_type"] = "product"
                this["content_id"] = state.basicProp.city?.id
            }

        // A missing session package is sent as a value of 0.0 rather than skipping the event.
        SEAnalytics.manager?.logEventWithValue(
            facebook = 6,
            event = "add_to_cart",
            value = state.basicProp.sessionPackage?.price ?: 0.0,
            params = params,
        )
    }
}
