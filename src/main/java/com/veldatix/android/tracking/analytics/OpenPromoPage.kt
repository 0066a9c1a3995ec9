/*
 * Logs an open_promo_page event with the promo title and the source, the latter sent under the key
 * trigger.
 */
package com.veldatix.android.tracking.analytics

class OpenPromoPage(
    private val promoTitle: String,
    private val source: String
) : Function0<Unit> {
    override fun invoke() {
        val payload = hashMapOf<String, Any?>(
            "promo_title" to promoTitle,
            "trigger" to source
        )
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_promo_page",
            payload
        )
    }
}
