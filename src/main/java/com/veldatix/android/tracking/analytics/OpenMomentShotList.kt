/*
 * Logs an open_moment_shot_list event with the moment's id and name on each invoke.
 */
package com.veldatix.android.tracking.analytics

import app.model.MomentDetailEntity

class OpenMomentShotList(
    private val moment: MomentDetailEntity
): Function0<Unit> {
    override fun invoke() {
        val payload = hashMapOf<String, Any?>(
            "moment_id" to moment.id,
            "moment_name" to moment.name,
        )
        // Nothing is sent if manager is null.
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_moment_shot_list",
            payload
        )
    }

}
