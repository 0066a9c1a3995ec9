/*
 * Pairs the chosen schedule entry with the shared order properties.
 */
package mainorder.state

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule

data class TrackPickTimeState(
    val selectedSchedule: MainOrderCartSchedule,
    val basicProp: BasicMainOrderProperties
)
