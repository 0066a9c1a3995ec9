/*
 * Logs an open_moment_list_page event tagged with the caller's trigger string whenever invoked.
 */
package com.veldatix.android.tracking.analytics

class OpenMomentListPage(private val trigger: String): Function0<Unit> {
    override fun invoke() {
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_moment_list_page",
            hashMapOf<String, Any?>("trigger" to trigger)
        )
    }

}
