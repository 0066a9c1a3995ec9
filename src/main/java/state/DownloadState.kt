package state

/**
 * The album's download counts for its bottom bar: the photos picked for download, the free quota
 * and how many photos the quota still covers.
 */
data class DownloadState(val numFreePhotos: Int, val totalQuota: Int, val availableQuota: Int)
