/*
 * City and moment default to null, so callers can pass only the required source.
 */
package mainorder.state

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment

data class TrackSessionBookingState(
    val city: MainOrderCartCity? = null,
    val moment: MainOrderCartMoment? = null,
    val source: String
)
