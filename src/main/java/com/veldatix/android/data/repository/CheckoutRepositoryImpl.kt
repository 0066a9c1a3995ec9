/*
 * Holds one payment request order in memory and uses its code to fetch payment details from
 * PaymentOrderApi. savePaymentRequestOrder must be called with a non-null order first. Otherwise
 * both fetches emit SEException.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.data.remote.api.PaymentOrderApi
import repository.CheckoutRepository
import io.reactivex.Single
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PaymentRequestOrderDetailEntity
import app.model.PaymentRequestOrderEntity

class CheckoutRepositoryImpl constructor(
    private val mApi: PaymentOrderApi
) : CheckoutRepository {

    private var checkoutOrder: PaymentRequestOrderEntity? = null

    /**
     * Null is accepted and clears the stored order.
     */
    override fun savePaymentRequestOrder(checkoutOrder: PaymentRequestOrderEntity?) {
        this.checkoutOrder = checkoutOrder
    }

    override fun getPaymentRequestOrder() = checkoutOrder
    /**
     * Returns the API's Single for the order paired with its balance details. With no stored
     * order, the SEException arrives as an error on subscription rather than being thrown.
     */
    override fun getPaymentRequestOrderPairs(): Single<Pair<CalculateOrderEntity, PaymentRequestOrderDetailEntity>> {
        getPaymentRequestOrder()?.let {
            return mApi.getPaymentOrderWithBalance(it.code)
        }
        return Single.error(SEException())
    }

    override fun getPaymentRequestOrders(): Single<PaymentCheckoutEntity> {
        getPaymentRequestOrder()?.let {
            return mApi.getPaymentOrder(it.code)
        }
        return Single.error(SEException())
    }


}
