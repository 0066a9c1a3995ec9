/*
 * Holds a photo with its like and download state.
 */
package app.model

import app.printcart.PrintCartPhotoEntity

data class PhotoEntity(
    var id: Int = 0,
    var isDownloaded: Boolean = false,
    var isLiked: Boolean = false,
    var name: String = "",
    var imageThumbnail: String = "",
    var imagePreview: String = "",
    var likeCount: Int = 0
) {
    /**
     * Passes id, name, thumbnail and preview in that order; the like, download and count fields
     * are dropped.
     */
    fun toModel(): PrintCartPhotoEntity = PrintCartPhotoEntity(
        id,
        name,
        imageThumbnail,
        imagePreview
    )
}
