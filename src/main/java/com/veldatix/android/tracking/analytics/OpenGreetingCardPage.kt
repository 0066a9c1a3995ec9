/*
 * Logs an open_greeting_card event tagged with the trigger string supplied by the caller, once per
 * invoke.
 */
package com.veldatix.android.tracking.analytics

class OpenGreetingCardPage(private val trigger: String): Function0<Unit>{
    override fun invoke() {
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_greeting_card",
            hashMapOf<String, Any?>("trigger" to trigger)
        )
    }

}
