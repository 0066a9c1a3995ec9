/*
 * Read-only pair of a display title and a Double amount.
 */
package app.payment.model

class TitledAmount(
    val title: String,
    val amount: Double
)
