/*
 * Holds a city and a moment that are both required, unlike the nullable ones in
 * BasicMainOrderProperties.
 */
package mainorder.state

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment

data class TrackOpenSessionPackageState(
    val city: MainOrderCartCity,
    val moment: MainOrderCartMoment,
)
