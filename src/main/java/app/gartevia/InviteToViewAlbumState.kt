/*
 * Holds a ScheduleEntry and a method string as one value with value equality.
 */
package app.gartevia

import app.model.ScheduleEntry

data class InviteToViewAlbumState(val escape: ScheduleEntry, val method: String)
