/*
 * Represents one session slot from JSON, copied field for field into a ScheduleEntity;
 * ListResponse holds the list found under sessions.
 */
package com.veldatix.android.data.remote.response

import app.printcart.ScheduleEntity
import com.google.gson.annotations.SerializedName

class ScheduleResponse() {

    var id: Int = 0
    var name: String = ""
    @SerializedName("schedule_id")
    var scheduleId: Int = 0
    /**
     * A missing is_available keeps false, so such a slot reads as unavailable.
     */
    @SerializedName("is_available")
    var isAvailable: Boolean = false
    @SerializedName("start_hour")
    var startHour: Int = 0

    class ListResponse(){
        var sessions: List<ScheduleResponse> = emptyList()
    }

    fun toEntity(): ScheduleEntity {
        return ScheduleEntity(
            id = id,
            name = name,
            scheduleId = scheduleId,
            isAvailable = isAvailable,
            startHour = startHour
        )
    }
}
