/*
 * Logs the step of proceeding to payment for extra photos. It sends the PaymentDetail's prices,
 * city, moment and order label, with the paid amount as the event value.
 */
package com.veldatix.android.tracking.analytics

import app.model.PaymentDetail

internal class PurchaseExtraPhotoProceedToPaymentAction(
    private val order: PaymentDetail
) {
    fun track() {
        val purchasePrice = order.calculateOrder?.totalUsd ?: 0.0
        val params = HashMap<String, Any?>()
        params["city_id"] = order.order?.info?.id
        params["city_slug"] = order.order?.info?.slug
        params["moment_id"] = order.order?.moment?.id
        params["moment_name"] = order.order?.moment?.name
        params["total_price"] = order.calculateOrder?.subtotal
        params["paid_price"] = purchasePrice
        params["credit"] = order.calculateOrder?.credit
        params["order_code"] = order.label
        // Sends the size of ids. Unlike the fail and success events, this event sends no parent
        // order code or payment type.
        params["number_of_photo"] = order.ids.size
        SEAnalytics.manager?.logEventWithValue(28, "purchase_extra_photo_proceed_to_payment", purchasePrice, params)
    }
}
