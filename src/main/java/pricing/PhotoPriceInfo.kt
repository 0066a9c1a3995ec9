/*
 * A photo count and the total price for those photos.
 */
package pricing

data class PhotoPriceInfo(
    val totalPhoto: Int,
    val totalPrice: Double
)
