/*
 * Holds titled amount lines, total amount, local currency and rate together.
 */
package payment.state

import app.payment.model.TitledAmount

class PaymentSummary(
    val paymentDetails: List<TitledAmount>,
    val amount: Double,
    val localCurrency: String,
    val rate: Double
)
