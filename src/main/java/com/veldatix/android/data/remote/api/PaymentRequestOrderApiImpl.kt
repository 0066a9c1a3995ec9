/*
 * Adapts the additional-order endpoints of the service into domain entities. Each response is
 * converted inside a map, so callers get entities through the same Single, and service errors pass
 * through unchanged.
 */
package com.veldatix.android.data.remote.api

import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PaymentRequestOrderDetailEntity
import com.veldatix.android.data.remote.service.PaymentRequestOrderApiService
import io.reactivex.Single

class PaymentRequestOrderApiImpl(
    private val mApiService: PaymentRequestOrderApiService
) : PaymentOrderApi {
    override fun getPaymentOrder(orderCode: String): Single<PaymentCheckoutEntity> {
        return mApiService.checkoutAdditionalOrder(orderCode).map { paymentCheckout -> paymentCheckout.toEntity() }
    }

    override fun getPaymentOrderWithBalance(orderCode: String): Single<Pair<CalculateOrderEntity, PaymentRequestOrderDetailEntity>> {
        return mApiService.calculateAdditionalOrder(orderCode).map { orderDetail ->
            val calculateOrderEntity = orderDetail.requestOrderPrice.toEntity()
            val requestOrderDetail = orderDetail.requestOrderDetail.toEntity()
            calculateOrderEntity to requestOrderDetail
        }
    }
}
