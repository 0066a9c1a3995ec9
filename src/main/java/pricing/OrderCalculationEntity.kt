/*
 * A promo code with price and local price, both null by default.
 */
package pricing

import order.OrderPriceEntity

data class OrderCalculationEntity(
    val promoCode: String = "",
    val price: OrderPriceEntity? = null,
    val localPrice: OrderPriceEntity? = null
)
