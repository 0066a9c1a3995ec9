/*
 * Mutable session package record with durations, photo counts, a price and a price before flash
 * discount; currency defaults to USD, other fields to zero, empty or false.
 */
package app.model

data class EscapeSessionPackageEntity(
        var id: Int = 0,
        var name: String = "",
        var hourDuration: Int = 0,
        var photoShootDuration: String = "",
        var editedPhotos: Int = 0,
        var downloadablePhotos: Int = 0,
        var currency: String = "USD",
        var price: Double = 0.0,
        var priceWithoutFlashDiscount: Double = 0.0,
        var includePrintVoucher: Boolean = false
)
