/*
 * Carries the paid order together with its isCustomer flag.
 */
package payment.state

import app.model.PaymentBase

data class PaymentSuccessState<T : PaymentBase>(val order: T, val isCustomer: Boolean)
