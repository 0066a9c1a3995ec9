/*
 * Immutable holder of maximum, minimum and selected dates; their order is not checked.
 */
package app.calendar2

import java.util.Date

data class CalendarSetupState(
    val maxDate: Date,
    val minDate: Date,
    val selectedDate: Date
)
