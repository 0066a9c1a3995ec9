/*
 * Holds an album's quotas, photo counts and sessions, and derives a photo limit from them.
 */
package app.model

data class PhotoAlbumDetailEntity(
    var orderCode: String = "",
    var bonusQuota: Int = 0,
    var basicQuota: Int = 0,
    var photosCount: Int = 0,
    var downloadedPhotosCount: Int = 0,
    var downloadedMainOrderPhotosCount: Int = 0,
    var sessions: List<SessionEntity> = emptyList(),
    var extraPhotoDetail: ExtraPhotoDetailEntity? = null,
    var ignoreExtraPhotoOrderPromos: Boolean = false
) {
    // Quota-based limit, capped by the number of photos in the album
    fun availablePhotoCount(downloadedExtraPhotoCount: Int): Int {
        // Adds the caller's extra count to the basic and bonus quotas, e.g. 10 + 2 + 3 = 15.
        val availablePhotositButasLunasMax = (basicQuota + downloadedExtraPhotoCount + bonusQuota)
        // Picks the smaller value: photosCount 12 gives 12, while 20 gives 15.
        return if (photosCount < availablePhotositButasLunasMax) {
            photosCount
        } else {
            availablePhotositButasLunasMax
        }
    }
}
