package app.portfolio

import app.promo2.PromoBannerEntity2

data class PromoBannerViewState(
    val image: String,
    val url: String,
) {

    companion object {

        /**
         * A url u becomes u?embeded=true, or u&embeded=true when u already has a query.
         */
        fun fromEntity(entity: PromoBannerEntity2) = PromoBannerViewState(
            image = entity.image,
            url = "${entity.url}${if (entity.url.contains('?')) '&' else '?'}embeded=true"
        )

    }
}
