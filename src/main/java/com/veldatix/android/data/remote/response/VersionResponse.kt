/*
 * Holds the version-check payload filled by Gson and reduces it to a ReminderState; toEntity reads
 * only updateState and the interval, not the version numbers in Latest.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.reminder.ReminderState

data class VersionResponse(
    @SerializedName("update_state")
    val updateState: String?,
    @SerializedName("day_update_reminder_interval")
    val dayUpdateReminderInterval: Int?,
    @SerializedName("latest")
    val latest: Latest?
) {
    inner class Latest(
        @SerializedName("all")
        val all: String,
        @SerializedName("major")
        val major: Int,
        @SerializedName("minor")
        val minor: Int,
        @SerializedName("rev")
        val rev: Int
    )

    fun toEntity(): ReminderState {
        return when {
            updateState == "force" -> ReminderState.Hard
            // Matching is exact and case-sensitive: "soft" with no interval gives Soft(0), while
            // null or any other string such as "Soft" gives Off.
            updateState == "soft" -> ReminderState.Soft(dayUpdateReminderInterval ?: 0)
            else -> ReminderState.Off
        }
    }
}
