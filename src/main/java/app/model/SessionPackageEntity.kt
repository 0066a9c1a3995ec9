/*
 * Describes one bookable session package with read-only duration, photo counts, and base and local
 * pricing; paxLimit may be null.
 */
package app.model

data class SessionPackageEntity(
    val id: Int,
    val name: String,
    val hourDuration: Int,
    val editedPhotos: Int,
    val downloadablePhotos: Int,
    val isBestValue: Boolean,
    val currency: String,
    val price: Double,
    val priceWithoutFlashDiscount: Double,
    val taxIncluded: Boolean,
    val localCurrency: String,
    val localPrice: Double,
    val paxLimit: Int?,
)
