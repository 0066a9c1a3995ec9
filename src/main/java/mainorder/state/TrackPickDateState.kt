/*
 * Pairs a selected date with the shared order properties.
 */
package mainorder.state

import java.util.Date

data class TrackPickDateState(
    val selectedDate: Date,
    val basicProp: BasicMainOrderProperties
)
