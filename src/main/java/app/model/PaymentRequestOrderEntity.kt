/*
 * Holds a payment request order's mutable id, code and status plus read-only name and price, and
 * extends PaymentBase.
 */
package app.model

data class PaymentRequestOrderEntity(
    var id: Int = 0,
    var code: String = "",
    var status: String = "",
    val name: String = "",
    val price: Double = 0.0
) : PaymentBase()
