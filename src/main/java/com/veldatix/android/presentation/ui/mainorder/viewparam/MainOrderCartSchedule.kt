/*
 * Holds a chosen time slot as a Parcelable, built from a SessionEntity or ScheduleEntity or
 * restored through CREATOR. Unlike the city and moment classes here, equality and hash cover all
 * four constructor fields. label takes the start of a range-style name, and formatTimeAfterHours
 * parses it with an hour-and-AM/PM pattern to give a shifted time string.
 */
package com.veldatix.android.presentation.ui.mainorder.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.SessionEntity
import app.printcart.ScheduleEntity
import com.veldatix.commonlibrary.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

class MainOrderCartSchedule(
        var rowId: Int = 0,
        var name: String = "",
        var viewType: Int = 0,
        var scheduleId: Int = 0
) : Parcelable {

    // Part of the name before the first " - ", i.e. the start time
    val label: String
        get() {
            // dropLastWhile removes trailing empty pieces, e.g. "9 AM - " splits to ["9 AM", ""]
            // and becomes ["9 AM"]; "9 AM - 11 AM" gives label "9 AM".
            var str =
                    name.split(" - ")
            return if (str.isNotEmpty()) {
                str = str.dropLastWhile { it.isEmpty() }
                str.toTypedArray()[0]
            } else {
                str.toTypedArray()[0]
            }
        }

    /**
     * label must match pattern "h a" in US locale, like "9 AM", or parse throws ParseException.
     * The Date from DateUtils.addHours is formatted with the same pattern, so the output never
     * carries minutes.
     */
    fun formatTimeAfterHours(plusHours: Int): String {
        val formatter = SimpleDateFormat("h a", Locale.US)
        val date = formatter.parse(label)
        val datePlusHours = DateUtils.addHours(date, plusHours)
        return formatter.format(datePlusHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainOrderCartSchedule) return false

        if (rowId != other.rowId) return false
        if (name != other.name) return false
        if (viewType != other.viewType) return false
        if (scheduleId != other.scheduleId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rowId
        result = 31 * result + name.hashCode()
        result = 31 * result + viewType
        result = 31 * result + scheduleId
        return result
    }

    override fun toString(): String {
        return "MainOrderCartSchedule(id=$rowId, name=$name, viewType=$viewType, scheduleId=$scheduleId)"
    }

    /**
     * Write order rowId, name, viewType, scheduleId must match the reads in createFromParcel,
     * where a null name throws because of !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeString(name)
        parcel.writeInt(viewType)
        parcel.writeInt(scheduleId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainOrderCartSchedule> = object : Parcelable.Creator<MainOrderCartSchedule> {
            override fun createFromParcel(parcel: Parcel): MainOrderCartSchedule {
                return MainOrderCartSchedule(
                        parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MainOrderCartSchedule?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * viewType stays at its default 0; fromSummary maps the same three fields from a
         * ScheduleEntity.
         */
        fun fromEntity(schedule: SessionEntity): MainOrderCartSchedule {
            return MainOrderCartSchedule(
                    rowId = schedule.id,
                    name = schedule.name,
                    scheduleId = schedule.scheduleId
            )
        }

        fun fromSummary(schedule: ScheduleEntity): MainOrderCartSchedule {
            return MainOrderCartSchedule(
                    rowId = schedule.id,
                    name = schedule.name,
                    scheduleId = schedule.scheduleId
            )
        }
    }
}
