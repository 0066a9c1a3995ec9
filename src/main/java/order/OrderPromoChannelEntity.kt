/*
 * A promo channel's category, main tag and sub tag, all empty by default.
 */
package order

data class OrderPromoChannelEntity(
    val category: String = "",
    val mainTag: String = "",
    val subTag: String = ""
)
