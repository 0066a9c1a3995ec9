package app.state3

import app.model.PhotoEntity

/**
 * Pairs one photo entity with a name string.
 */
data class SharePictureState(val photos: PhotoEntity, val name:String)
