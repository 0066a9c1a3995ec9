/*
 * Holds a gallery item's id, title, and preview and thumbnail images.
 */
package app.model

data class PhotoGalleryEntity(
    var id: Int = 0,
    var title: String = "",
    var imagePreview: String = "",
    var imageThumbnail: String = ""
)
