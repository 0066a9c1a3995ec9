/*
 * Logs an open_moment_shot_detail event from a TrackOnOpenMomentShotDetailState when invoked.
 */
package com.veldatix.android.tracking.analytics

import moment.TrackOnOpenMomentShotDetailState

class OpenMomentShotDetail(private val state: TrackOnOpenMomentShotDetailState): Function0<Unit> {
    override fun invoke() {
        // Moment id and name come from the nested momentDetail, shot id and name from the state
        // itself, and its source is sent as trigger.
        val payload = hashMapOf<String, Any?>(
            "moment_id" to state.momentDetail.id,
            "moment_name" to state.momentDetail.name,
            "moment_shot_id" to state.momentShotId,
            "moment_shot_name" to state.momentShotName,
            "trigger" to state.source
        )
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_moment_shot_detail",
            payload
        )
    }
}
