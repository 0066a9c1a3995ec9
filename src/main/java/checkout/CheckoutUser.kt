/*
 * Pairs a user with a payment checkout; as a plain class, it compares by reference.
 */
package checkout

import app.model.PaymentCheckoutEntity
import app.model.UserEntity

class CheckoutUser (
    val user:UserEntity,
    val paymentCheckout:PaymentCheckoutEntity
)
