/*
 * Read-only payment-request order summary; every field is a val defaulting to empty.
 */
package app.model

data class PaymentRequestOrderDetailEntity(
    val photographerName: String = "",
    val orderNumber: String = "",
    val photoLocation: String = "",
    val photoDate: String = "",
    val photoTime: String = ""
)
