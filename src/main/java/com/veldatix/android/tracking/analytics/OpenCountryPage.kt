/*
 * Logs an open_country_page event carrying the trigger and country strings given at construction.
 */
package com.veldatix.android.tracking.analytics

class OpenCountryPage(
    private val trigger: String, private val country: String
) : Function0<Unit> {
    override fun invoke() {
        // Nothing is sent while manager is null.
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_country_page",
            hashMapOf<String, Any?>(
                "trigger" to trigger, "country" to country
            )
        )
    }
}
