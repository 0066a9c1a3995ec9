/*
 * Passes payment request orders straight through to the checkout repository for saving and reading
 * back, with no scheduling or caching here.
 */
package app.payment.order

import app.model.PaymentRequestOrderEntity
import repository.CheckoutRepository

class PaymentRequestOrderStore(val mPaymentRequestOrderRepository: CheckoutRepository) {
    fun savePaymentRequestOrder(paymentRequestOrderEntity: PaymentRequestOrderEntity) {
        mPaymentRequestOrderRepository.savePaymentRequestOrder(paymentRequestOrderEntity)
    }
    fun getPaymentRequestOrder() = mPaymentRequestOrderRepository.getPaymentRequestOrder()
}
