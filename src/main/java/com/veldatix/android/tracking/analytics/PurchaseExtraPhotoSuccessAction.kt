/*
 * Reports a successful extra-photo purchase through logPurchase rather than a plain event. It
 * passes extra_photo_order as an extra label and the totalUsd amount as the purchase value.
 */
package com.veldatix.android.tracking.analytics

import app.model.PaymentDetail

internal class PurchaseExtraPhotoSuccessAction(
    private val order: PaymentDetail
) {
    fun track() {
        // Falls back to 0.0 when calculateOrder or its totalUsd is null, so the purchase amount
        // passed to logPurchase is always a number.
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
        params["parent_order_code"] = order.code
        params["payment_type"] = AnalyticsMapper.paymentMethod(order.paymentType)
        params["number_of_photo"] = order.ids.size
        SEAnalytics.manager?.logPurchase(28, "purchase_extra_photo_success", "extra_photo_order", purchasePrice, params)
    }
}
