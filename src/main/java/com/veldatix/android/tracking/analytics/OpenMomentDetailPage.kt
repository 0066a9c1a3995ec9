/*
 * Logs open_moment_details_page and then content_view for the same moment on each invoke.
 */
package com.veldatix.android.tracking.analytics

class OpenMomentDetailPage(
    private val name: String,
    private val id: Int,
    private val source: String
) : Function0<Unit> {

    override fun invoke() {
        // Values are typed Any, so no entry here may be null.
        SEAnalytics.manager?.logEventWithParams(
            30, "open_moment_details_page", hashMapOf<String, Any>(
                "moment_name" to name,
                "moment_id" to id,
                "trigger" to source
            )
        )
        // content_view receives the id as a string, while the first event keeps it as an Int.
        SEAnalytics.manager?.logEventWithParams(
            6, "content_view",
            hashMapOf<String, Any>(
                "moment_name" to name,
                "content_id" to id.toString(),
                "content_type" to "product",
                "product_catalog_id" to "YOUR_PRODUCT_CATALOG_ID"
            )
        )
    }
}
