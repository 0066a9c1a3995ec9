/*
 * Holds a ScheduleEntry and two flags for opening the my-photo screen; toString produces the same
 * format a data class would generate.
 */
package app.state

import app.model.ScheduleEntry

data class NavigateToMyPhotoActivityState(
    val escape: ScheduleEntry,
    val isDownloadedTabSelected: Boolean,
    val requestToDownload: Boolean
) {
    override fun toString(): String {
        return "NavigateToMyPhotoActivityState(escape=$escape, isDownloadedTabSelected=$isDownloadedTabSelected, requestToDownload=$requestToDownload)"
    }
}
