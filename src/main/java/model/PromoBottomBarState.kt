package model

/**
 * Bottom bar prices and promotion; promo type and value may be null.
 */
data class PromoBottomBarState(
    val totalPages: Int,
    val priceTotal: String,
    val priceDigital: String,
    val promoType: String?,
    val promoValue: Double?,
    val oldPriceTotal: String
)
