/*
 * Logs an open_photo_album_page event whose only parameter is the city's slug, sent once per
 * invoke.
 */
package com.veldatix.android.tracking.analytics

import app.model.CityDetailEntity

class OpenPhotoAlbumPage(
    private val city: CityDetailEntity
) : Function0<Unit> {
    override fun invoke() {
        val payload = hashMapOf<String, Any?>(
            "city_slug" to city.slug
        )
        SEAnalytics.manager?.logEventWithParams(28, "open_photo_album_page", payload)
    }
}
