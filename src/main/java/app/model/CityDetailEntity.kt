/*
 * Holds the full detail of a city listing: prices, quotas, media, tax and offer data. Every field
 * is mutable and has a default, so an empty instance can be built and filled later. toSummary
 * copies a subset of these fields into a new CityEntity.
 */
package app.model

data class CityDetailEntity(
        var id: Int = 0,
        var name: String = "",
        var cover: String = "",
        var description: String = "",
        var regionSlug: String = "",
        var slug: String = "",
        var status: String = "",
        var countryName: String = "",
        var featuredCover: String = "",
        var price: Double = 0.0,
        var priceForTwoHour: Double = 0.0,
        var priceWithoutFlashDiscount: Double = 0.0,
        var extraPhotoPrice: Double = 0.0,
        var photoQuota: Int = 0,
        var totalEditedPhoto: Int = 0,
        var isPopular: Boolean = false,
        var isActive: Boolean = false,
        var shareUrl: String = "",
        var portfolios: List<PhotoGalleryEntity>? = null,
        var cityPhotographer: CityPhotographerEntity? = null,
        var video: VideoEntity? = null,
        var duration: Int = 0,
        var tax: TaxEntity? = null,
        var localCurrency: String = "",
        var localPrice: Double = 0.0,
        var covers: List<PhotoGalleryEntity> = mutableListOf(),
        var shortDescription: String = "",
        var limitedOffer: LimitedOfferEntity? = null
) {
    // Builds the short city form carrying only the listing fields.
    fun toSummary(): CityEntity {
        // Starts from a default CityEntity and assigns eight fields. The portfolios, prices and
        // nested objects are not carried into the summary.
        return CityEntity().let {
            it.id = id
            it.name = name
            it.slug = slug
            it.cover = cover
            it.countryName = countryName
            it.isPopular = isPopular
            it.regionSlug = regionSlug
            it.status = status
            // The let block returns this last expression, so the filled object is the result.
            it
        }
    }
}
