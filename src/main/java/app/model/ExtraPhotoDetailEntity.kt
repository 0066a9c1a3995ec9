/*
 * Holds an extra-photo price in base and local currency, with an optional promotion package.
 */
package app.model

data class ExtraPhotoDetailEntity(
    var price: Double = 0.0,
    var localPrice: Double = 0.0,
    var localCurrency: String = "",
    var promoBannerText: String = "",
    var extraPhotoPromoPackage: ExtraPhotoPromoPackageEntity? = null,
)
