/*
 * Holds one cart photo with its image references and a changeable print quantity.
 */
package app.printcart

data class PrintCartPhotoEntity(
    val id: Int = 0,
    val name: String = "",
    val imageThumbnail: String = "",
    val imagePreview: String = "",
    var quantity: Int = 0
)
