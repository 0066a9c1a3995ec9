/*
 * Logs an open_moment_album_list event with the moment's id and name each time it is invoked.
 */
package com.veldatix.android.tracking.analytics

import app.model.MomentDetailEntity

class OpenMomentAlbumList(
    private val moment: MomentDetailEntity
): Function0<Unit> {
    override fun invoke() {
        val payload = hashMapOf<String, Any?>(
            "moment_id" to moment.id,
            "moment_name" to moment.name,
        )
        // No event is sent if manager is null.
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_moment_album_list",
            payload
        )
    }

}
