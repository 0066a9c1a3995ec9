/*
 * Logs the choice of a moment group, sending the given group string as the only parameter.
 */
package com.veldatix.android.tracking.analytics

internal class SelectMomentGroupAction(
    private val momentGroup: String
) {
    fun track() {
        val params = HashMap<String, Any>()
        params["moment_group"] = momentGroup
        SEAnalytics.manager?.logEventWithParams(28, "select_moment_group", params)
    }
}
