package com.veldatix.android.tracking.analytics

import app.model.MomentDetail2

class OpenMomentPortfolioList(
    private val moment: MomentDetail2
): Function0<Unit> {
    override fun invoke() {
        // Same keys as the moment shot and album list events, with no trigger.
        val payload = hashMapOf<String, Any?>(
            "moment_id" to moment.id,
            "moment_name" to moment.name,
        )
        // Dropped silently while manager is null.
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_moment_portofolio_list",
            payload
        )
    }

}
