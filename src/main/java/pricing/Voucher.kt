/*
 * A voucher and its promotion details. Every field has a default, so Voucher() is an empty voucher
 * with id 0, empty strings and null amounts, channel and gift card.
 */
package pricing

import app.model.AmountEntity
import order.OrderExcessGiftCardEntity
import order.OrderPromoChannelEntity

data class Voucher(
    val id: Int = 0,
    val promoCode: String = "",
    val name: String = "",
    val displayName: String = "",
    val extraPhotos: Int = 0,
    val discount: AmountEntity? = null,
    val value: AmountEntity? = null,
    val promoChannel: OrderPromoChannelEntity? = null,
    val type: String = "",
    val excessGiftCard: OrderExcessGiftCardEntity? = null,
    val errorMessage: String = ""
)
