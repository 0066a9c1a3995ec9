/*
 * Mutable checkout record: order code, two totals, payment method, token and message; all
 * defaulted.
 */
package app.model

data class PaymentCheckoutEntity(
    var orderCode: String = "",
    var totalIdr: Double = 0.0,
    var totalUsd: Double = 0.0,
    var paymentMethod: String = "",
    var paypalToken: String = "",
    var message: String = ""
)
