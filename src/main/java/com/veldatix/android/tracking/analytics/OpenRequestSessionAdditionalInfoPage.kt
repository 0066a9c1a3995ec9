/*
 * Singleton that logs the parameterless open_request_session_additional_info_page event under code
 * 2 on each invoke.
 */
package com.veldatix.android.tracking.analytics

object OpenRequestSessionAdditionalInfoPage: Function0<Unit> {
    override fun invoke() {
        SEAnalytics.manager?.logEvent(2, "open_request_session_additional_info_page")
    }
}
