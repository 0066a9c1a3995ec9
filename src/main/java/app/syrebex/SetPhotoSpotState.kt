/*
 * Pairs a city id with that city's gallery photos.
 */
package app.syrebex

import app.model.PhotoGalleryEntity

data class SetPhotoSpotState(val cityId: Int, val photos: List<PhotoGalleryEntity>)
