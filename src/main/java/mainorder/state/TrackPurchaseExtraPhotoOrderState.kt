/*
 * Holds optional city and moment entities plus a count of photos.
 */
package mainorder.state

import app.model.CityDetailEntity
import app.model.EscapeMomentEntity

data class TrackPurchaseExtraPhotoOrderState(
    val city: CityDetailEntity?,
    val moment: EscapeMomentEntity?,
    val numberOfPhotos: Int
)
