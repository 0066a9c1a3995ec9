package app.state

/**
 * A download that used up part of the quota: the photos downloaded and the extra photos the quota
 * still leaves.
 */
data class ShortageInfo(val photoCount: Int, val extraCount: Int)
