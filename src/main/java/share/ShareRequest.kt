package share

/**
 * A photo of an album was shared: the album's order code, the photo, whether the user owns the
 * album and where it was shared to.
 */
data class ShareRequest(val orderCode: String, val photoId: Int, val isOwner: Boolean, val shareMethod: String)
