package share

/**
 * A photo of an album was liked: the album's order code, the photo and whether the user owns the
 * album (it has no other owner).
 */
data class ShareResult(val orderCode: String, val photoId: Int, val isOwner: Boolean)
