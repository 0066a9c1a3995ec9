/*
 * One tax line of an order, with empty or zero defaults.
 */
package entity

data class OrderTaxEntity(
    val title: String = "",
    val amount: Double = 0.0,
    val percentage: Double = 0.0
)
