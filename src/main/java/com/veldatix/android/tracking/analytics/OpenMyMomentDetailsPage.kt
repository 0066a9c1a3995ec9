/*
 * Logs an open_my_moment_details_page event with an order code and status.
 */
package com.veldatix.android.tracking.analytics

class OpenMyMomentDetailsPage(
    private val orderCode: String,
    private val orderStatus: String
) : Function0<Unit> {
    override fun invoke() {
        // orderCode is reported under the key booking_code.
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_my_moment_details_page",
            hashMapOf<String, Any?>(
                "booking_code" to orderCode,
                "order_status" to orderStatus
            )
        )
    }
}
