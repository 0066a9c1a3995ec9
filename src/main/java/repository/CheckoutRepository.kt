/*
 * Keeps the payment request order for checkout: a nullable order is saved and read back directly,
 * while the order pairs and the checkout entity come as Singles.
 */
package repository

import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PaymentRequestOrderDetailEntity
import app.model.PaymentRequestOrderEntity
import io.reactivex.Single

interface CheckoutRepository {
    fun savePaymentRequestOrder(checkoutOrder: PaymentRequestOrderEntity?)

    fun getPaymentRequestOrder(): PaymentRequestOrderEntity?

    fun getPaymentRequestOrderPairs(): Single<Pair<CalculateOrderEntity, PaymentRequestOrderDetailEntity>>

    fun getPaymentRequestOrders(): Single<PaymentCheckoutEntity>
}
