/*
 * Holds an album id, title and source, plus a city that may be null.
 */
package mainorder.state

import app.model.CityDetailEntity

data class TrackOpenCityAlbumDetailPageState(
    val city: CityDetailEntity?,
    val albumId: Int,
    val albumTitle: String,
    val source: String
)
