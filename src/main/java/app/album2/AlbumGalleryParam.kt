package app.album2

import app.model.MomentDetailEntity

/**
 * The moment album opened in the album gallery, and where it was opened from.
 */
data class AlbumGalleryParam(
    val moment: MomentDetailEntity,
    val albumName: String,
    val albumId: Int,
    val source: String
)
