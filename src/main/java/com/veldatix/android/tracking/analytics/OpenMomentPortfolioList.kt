/*
 * Logs an open_moment_portofolio_list event with the moment's id and name on each invoke.
 */
package com.veldatix.android.tracking.analytics

import app.model.MomentDetailEntity

class OpenMomentPortfolioList(
    private val moment: MomentDetailEntity
): Function0<Unit> {
    override fun invoke() {
        val payload = hashMapOf<String, Any?>(
            "moment_id" to moment.id,
            "moment_name" to moment.name,
        )
        // Sends nothing while SEAnalytics.manager is null.
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_moment_portofolio_list",
            payload
        )
    }

}
