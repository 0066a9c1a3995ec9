/*
 * Reports a failed extra-photo purchase. It reads prices, city, moment and order codes from a
 * PaymentDetail and maps the payment type and failure reason through AnalyticsMapper. It then logs
 * these with the paid amount as the event value.
 */
package com.veldatix.android.tracking.analytics

import app.model.PaymentDetail

internal class PurchaseExtraPhotoFailAction(
    private val order: PaymentDetail,
    private val reason: String
) {
    fun track() {
        // A missing calculateOrder or totalUsd yields 0.0, so the event value and paid_price are
        // never null.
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
        params["failed_reason"] = AnalyticsMapper.failureReason(reason)
        SEAnalytics.manager?.logEventWithValue(28, "purchase_extra_photo_fail", purchasePrice, params)
    }
}
