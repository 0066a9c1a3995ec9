/*
 * Bundles the order context that several tracking states share: where the flow started, plus an
 * optional city, moment, session package and order code.
 */
package mainorder.state

import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage

data class BasicMainOrderProperties(
    val startFrom: String,
    val city: MainOrderCartCity?,
    val moment: MainOrderCartMoment?,
    val sessionPackage: MainOrderCartSessionPackage?,
    val orderCode: String?,
) {
    /**
     * Spells out all five fields in declaration order.
     */
    override fun toString(): String {
        return "BasicMainOrderProperties(startFrom=$startFrom, city=$city, moment=$moment, sessionPackage=$sessionPackage, orderCode=$orderCode)"
    }
}
