package zoom

/**
 * What the zoom screen opens: the photos' URLs and the position to start at.
 */
data class PhotoZoomData(val photos: List<String>, val photoPosition: Int)
