/*
 * Logs a moment-page share carrying the moment's id and name under the event name
 * share_moment_Page.
 */
package com.veldatix.android.tracking.analytics

import app.model.MomentDetailEntity
import java.util.HashMap

internal class ShareMomentPage(
    private val moment: MomentDetailEntity,
) {
    operator fun invoke() = track()

    private fun track() {
        val params: HashMap<String, Any?> = hashMapOf()
        params["moment_id"] = moment.id
        params["moment_name"] = moment.name
        SEAnalytics.manager?.logEventWithParams(28, "share_moment_Page", params)
    }
}
