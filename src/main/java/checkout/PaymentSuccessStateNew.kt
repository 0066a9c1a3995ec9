/*
 * Holds the cart of any PaymentOption subtype and an isCustomer flag.
 */
package checkout

import app.payment.model.PaymentOption

data class PaymentSuccessStateNew<T: PaymentOption>(
    val cart:T,
    val isCustomer:Boolean
)
