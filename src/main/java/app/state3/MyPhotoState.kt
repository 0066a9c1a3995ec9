package app.state3

import app.model.ScheduleEntry

/**
 * Mutable holder for a schedule entry plus two flags, both defaulting to false.
 */
data class MyPhotoState(
    var escape: ScheduleEntry,
    var isDownloadTabSelected: Boolean = false,
    var requestToDownload: Boolean = false
)
