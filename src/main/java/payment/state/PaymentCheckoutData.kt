/*
 * Pairs a user with payment checkout data in one immutable holder.
 */
package payment.state

import app.model.PaymentCheckoutEntity
import app.model.UserEntity

class PaymentCheckoutData(val user: UserEntity, val paymentCheckout: PaymentCheckoutEntity)
