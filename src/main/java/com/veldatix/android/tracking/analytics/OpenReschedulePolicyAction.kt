/*
 * Records an analytics event whose one trigger parameter is the given source; nothing is sent
 * while SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal class OpenReschedulePolicyAction(
    private val source: String
) {
    fun track() {
        val params = HashMap<String, Any>()
        params["trigger"] = source
        SEAnalytics.manager?.logEventWithParams(28, "open_reschedule_policy", params)
    }
}
