/*
 * Describes one moment in full as Gson parses it from JSON: gallery covers, promo banners, photos,
 * prices in two currencies and an optional limited offer. toMomentSummary shrinks it to a
 * MomentEntity that carries only the identifying and display fields.
 */
package app.model

import app.promo2.PromoBannerEntity2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only photos and limitedOfferEntity are nullable. When an argument is left out, lists become
 * empty, inputType becomes "none", numbers become 0 or 0.0, and the other strings become empty.
 */
data class MomentDetailEntity(
        @SerializedName("id")
        @Expose
        val id: Int =0,

        @SerializedName("name")
        @Expose
        val name: String ="",

        @SerializedName("cover")
        @Expose
        val cover: String ="",

        @SerializedName("covers")
        @Expose
        val covers: List<PhotoGalleryEntity> = emptyList(),

        @SerializedName("promo_banners")
        @Expose
        val promoBanners: List<PromoBannerEntity2> = emptyList(),

        @SerializedName("icon")
        @Expose
        val icon: String ="",

        @SerializedName("description")
        @Expose
        val description: String ="",

        @SerializedName("short_description")
        @Expose
        val shortDescription: String ="",

        @SerializedName("share_url")
        @Expose
        val shareUrl: String ="",

        @SerializedName("price")
        @Expose
        val price: Double = 0.0,

        @SerializedName("price_without_flash_discount")
        @Expose
        val priceWithoutFlashDiscount: Double = 0.0,

        @SerializedName("currency")
        @Expose
        val currency: String ="",

        @SerializedName("photos")
        @Expose
        val photos: List<MomentDetailPhotoEntity>? = null,

        @SerializedName("input_type")
        @Expose
        val inputType: String ="none",

        @SerializedName("slug")
        @Expose
        val slug: String ="",

        @SerializedName("local_currency")
        @Expose
        val localCurrency: String ="",

        @SerializedName("local_price")
        @Expose
        val localPrice: Double =0.0,

        @SerializedName("limited_offer")
        @Expose
        val limitedOfferEntity: LimitedOfferEntity? = null
) {
    // Keeps only id, name, icon, cover (as thumbnail), inputType and slug. Prices, currencies, descriptions,
    // covers, banners, photos and the limited offer are dropped.
    fun toMomentSummary(): MomentEntity{
        // The summary's thumbnail takes the detail's single cover field, not an entry from the
        // covers gallery, so the two can differ if the gallery changes.
        return MomentEntity(
            id=id,
            name=name,
            icon=icon,
            thumbnail=cover,
            inputType=inputType,
            slug=slug
        )
    }
}
