/*
 * Carries the order whose payment failed and its failure message.
 */
package payment.state

import app.model.PaymentBase

data class PaymentFailedState<T : PaymentBase>(val order: T, val message: String)
