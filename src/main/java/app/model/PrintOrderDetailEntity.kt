/*
 * Immutable print order detail with per-type pricing and a photo list that defaults to empty.
 */
package app.model

data class PrintOrderDetailEntity(
    val printType: String = "",
    val printTypePrice: Double = 0.0,
    val printTypeTotalPrice: Double = 0.0,
    val photosQuantity: Int = 0,
    val photos: List<PrintPhotoEntity> = emptyList()
)
