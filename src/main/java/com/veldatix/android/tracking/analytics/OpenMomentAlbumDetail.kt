/*
 * Logs an open_moment_album_detail event built from an AlbumGalleryParam when invoked.
 */
package com.veldatix.android.tracking.analytics

import app.album2.AlbumGalleryParam

class OpenMomentAlbumDetail(private val state: AlbumGalleryParam): Function0<Unit> {
    override fun invoke() {
        // Reads the moment, album name and id, and source from the state; source is reported under
        // the key trigger.
        val payload = hashMapOf<String, Any?>(
            "moment_id" to state.moment.id,
            "moment_name" to state.moment.name,
            "moment_album_name" to state.albumName,
            "moment_album_id" to state.albumId,
            "trigger" to state.source
        )
        SEAnalytics.manager?.logEventWithParams(
            28,
            "open_moment_album_detail",
            payload
        )
    }
}
