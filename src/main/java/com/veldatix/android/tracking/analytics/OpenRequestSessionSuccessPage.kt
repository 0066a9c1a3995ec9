/*
 * Singleton that logs the parameterless open_request_session_success_page event under code 2.
 */
package com.veldatix.android.tracking.analytics

object OpenRequestSessionSuccessPage: Function0<Unit> {
    override fun invoke() {
        SEAnalytics.manager?.logEvent(2, "open_request_session_success_page")
    }
}
