/*
 * One promotion scheme: a minimum photo count, a value and its local price.
 */
package app.model

data class ExtraPhotoPromoSchemeEntity(
    var id: Int = 0,
    var minPhotos: Int = 0,
    var value: Double = 0.0,
    var localPrice: Double = 0.0,
    var localCurrency: String = "",
    var requireToBuyAll: Boolean = false
)
