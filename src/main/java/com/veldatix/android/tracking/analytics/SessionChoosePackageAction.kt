/*
 * Logs the package-choice step using the parameter map that SEAnalytics.bookingParams builds from
 * the order properties.
 */
package com.veldatix.android.tracking.analytics

import mainorder.state.BasicMainOrderProperties

internal class SessionChoosePackageAction(
    private val basicProp: BasicMainOrderProperties
) {
    fun track() {
        val params = SEAnalytics.bookingParams(basicProp)
        SEAnalytics.manager?.logEventWithParams(28, "session_choose_package", params)
    }
}
