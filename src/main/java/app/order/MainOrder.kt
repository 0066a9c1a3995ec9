/*
 * Mutable holder of one order's chosen values, with data-class equals and copy; only paxNotes may
 * be null.
 */
package app.order

import java.util.Date

data class MainOrder(

    var cityId: Int,
    var photoDate: Date,
    var scheduleId: Int,
    var expectedDuration: Int,
    var meetingPoint: String,
    var meetingLocationId: Int,
    var momentId: Int,
    var momentName: String,
    var sessionPackageId: Int,
    var notes: String,
    var paxNotes: Int?
)
