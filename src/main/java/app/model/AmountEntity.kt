package app.model

/**
 * A data class representing an amount with its associated currency and local amount.
 *
 * @param amount The amount as a double.
 * @param localCurrency The currency of the local amount.
 * @param localAmount The local amount as a double.
 */
data class AmountEntity(
    val amount: Double = 0.0,
    val localCurrency: String = "",
    val localAmount: Double = 0.0
)
