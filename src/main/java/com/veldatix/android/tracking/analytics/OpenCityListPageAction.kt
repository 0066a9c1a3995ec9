/*
 * Logs an open_city_list_page event with the source string as its trigger parameter; nothing is
 * sent when SEAnalytics.manager is null.
 */
package com.veldatix.android.tracking.analytics

internal class OpenCityListPageAction(
    private val source: String,
) : () -> Unit {
    override fun invoke() = trackOpenCityListPage()

    private fun trackOpenCityListPage() {
        val params =
            hashMapOf(
                "trigger" to source,
            )

        SEAnalytics.manager?.logEventWithParams(
            facebook = 28,
            event = "open_city_list_page",
            params = params,
        )
    }
}
