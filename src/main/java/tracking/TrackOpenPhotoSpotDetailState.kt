/*
 * Bundles a city detail, a photo spot and a source string into one value.
 */
package tracking

import app.model.CityDetailEntity
import app.model.PhotoSpotEntity

data class TrackOpenPhotoSpotDetailState(
    val city: CityDetailEntity,
    val photoSpot: PhotoSpotEntity,
    val source: String
)
