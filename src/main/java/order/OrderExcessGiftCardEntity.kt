/*
 * Excess gift card value and message, defaulting to zero and empty.
 */
package order

data class OrderExcessGiftCardEntity(
    val value: Double = 0.0,
    val message: String = ""
)
