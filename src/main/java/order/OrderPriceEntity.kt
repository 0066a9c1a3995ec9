/*
 * Order price figures and currency; vat defaults to null, others to zero or empty.
 */
package order

import entity.OrderTaxEntity

data class OrderPriceEntity(
    val subtotal: Double = 0.0,
    val total: Double = 0.0,
    val currency: String = "",
    val credit: Double = 0.0,
    val vat: OrderTaxEntity? = null
)
