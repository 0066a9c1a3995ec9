/*
 * Holds the cart of any PaymentOption subtype with a failure message string.
 */
package checkout

import app.payment.model.PaymentOption

data class PaymentFailedStateNew<T: PaymentOption>(
    val cart:T,
    val message:String
)
