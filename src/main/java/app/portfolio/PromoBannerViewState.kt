package app.portfolio

import app.promo2.PromoBannerEntity2

data class PromoBannerViewState(
    val image: String,
    val url: String,
) {

    companion object {

        /**
         * A url u becomes u?embeded=true.
         */
        fun fromEntity(entity: PromoBannerEntity2) = PromoBannerViewState(
            image = entity.image,
            url = "${entity.url}?embeded=true"
        )

    }
}
