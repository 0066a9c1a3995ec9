/*
 * Turns one promo entry from a Gson-parsed order payload into the domain Voucher. Every field is
 * nullable, so missing or null JSON keys do not stop parsing. toEntity fills absent numbers and
 * text with 0 or empty text. Nested amount, channel and gift-card objects go through their own
 * toEntity calls.
 */
package com.veldatix.android.data.remote.response.order

import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.remote.response.AmountResponse
import pricing.Voucher

data class OrderPromoResponse(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("promo_code") val promoCode: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("display_name") val displayName: String? = "",
    @SerializedName("extra_photos") val extraPhotos: Int? = 0,
    @SerializedName("discount") val discount: AmountResponse? = null,
    @SerializedName("value") val value: AmountResponse? = null,
    @SerializedName("promo_channel") val promoChannel: OrderPromoChannelResponse? = null,
    @SerializedName("type") val type: String? = "",
    @SerializedName("excess_giftcard") val excessGiftCard: OrderExcessGiftCardResponse? = null,
    @SerializedName("error_message") val errorMessage: String? = "",
) {
    /**
     * A JSON null still reaches these fields as null, so the Elvis fallbacks repeat the
     * constructor defaults. Nested objects stay null when absent, so Voucher receives null for
     * discount, value, promoChannel and excessGiftCard.
     */
    fun toEntity(): Voucher {
        return Voucher(
            id = this.id ?: 0,
            promoCode = this.promoCode ?: "",
            name = this.name ?: "",
            displayName = this.displayName ?: "",
            extraPhotos = this.extraPhotos ?: 0,
            discount = this.discount?.toEntity(),
            value = this.value?.toEntity(),
            promoChannel = this.promoChannel?.toEntity(),
            type = this.type ?: "",
            excessGiftCard = this.excessGiftCard?.toEntity(),
            errorMessage = this.errorMessage ?: ""
        )
    }
}
