/*
 * Holds the city id, photo spot and source for opening a spot's gallery.
 */
package app.veldalor

import app.model.PhotoSpotEntity

data class NavigatePhotoSpotGalleryState(
    val cityId: Int,
    val photoSpot: PhotoSpotEntity,
    val source: String
)
