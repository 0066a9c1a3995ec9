package promotion

/**
 * The promo code section of a promotion page.
 */
data class PromoCodeInfo(val name: String, val code: String, val period: String)
