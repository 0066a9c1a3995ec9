/*
 * Holds the date being chosen and turns a starting timestamp into a calendar range plus a
 * preselected date, both published as one-shot events. loadTimestamp computes the range, which the
 * activity uses to configure its picker. selectDate publishes the picked time, which ends the
 * activity.
 */
package com.veldatix.android.presentation.ui.mainorder.photodate

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.commonlibrary.utils.DateUtils
import app.calendar2.CalendarSetupState
import java.util.Calendar
import java.util.Date

class PhotoDateViewModel : BaseViewModel() {

    private var selectedDate: Date = Date()

    val dateRangeEvent: SingleLiveEvent<CalendarSetupState> = SingleLiveEvent()

    val timestampEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    fun selectDate(date: Date) {
        selectedDate = date
        timestampEvent.value = date.time
    }

    fun loadTimestamp(timestamp: Long?) {
        // A null timestamp skips the range computation and fires the inherited finish event
        // instead.
        if (timestamp != null) {
            selectedDate = Date(timestamp)
            computeDateRange()
        } else {
            finishActivityEvent.call()
        }
    }

    private fun computeDateRange() {
        // maxDate is three years ahead, moved to the last day of that month while keeping the
        // current time of day. For example, a start on 10 March gives 31 March three years later.
        val maxDateCalendar = java.util.Calendar.getInstance()
        maxDateCalendar.add(java.util.Calendar.YEAR, 3)
        maxDateCalendar
                .set(
                        java.util.Calendar.DAY_OF_MONTH,
                        maxDateCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
                )
        // shift the current time from the local zone to UTC+7
        val minDateCalendar = java.util.Calendar.getInstance()
        minDateCalendar
                .add(
                        java.util.Calendar.MILLISECOND,
                        minDateCalendar.timeZone.rawOffset * -1
                )
        minDateCalendar
                .add(
                        java.util.Calendar.MILLISECOND,
                        25200000
                )

        // The earliest bookable moment is two days after the shifted current time.
        val minDate =
            DateUtils.addDays(
                minDateCalendar.time,
                2
            )

        // Clamps the preselected date from minDate up to the day before maxDate, since the picker
        // excludes maxDate's whole day, so the calendar never starts on a date it cannot show.
        val lastSelectableCalendar = maxDateCalendar.clone() as Calendar
        lastSelectableCalendar.add(Calendar.DAY_OF_MONTH, -1)
        if (selectedDate >
            lastSelectableCalendar.time) {
            selectedDate =
                lastSelectableCalendar.time
        } else if (selectedDate < minDate) {
            selectedDate = minDate
        }
            // This is published only when a timestamp was given, and only after clamping, so the
            // activity's withSelectedDate always receives a date inside the range.
            dateRangeEvent.value =
                CalendarSetupState(
                    maxDate = maxDateCalendar.time,
                    minDate = minDate,
                    selectedDate = selectedDate
                )
        }
}
