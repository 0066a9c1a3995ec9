/*
 * Turns photo spot image strings into PhotoGalleryEntity values, each with id 0 and the string
 * passed twice; null input gives an empty list.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotoGalleryEntity

class PhotoSpotGalleryResponse {

    var photos: List<String> = emptyList()

    companion object {
        fun toPhotoGalleryEntity(photos: List<String>?): List<PhotoGalleryEntity> = photos?.map {
            PhotoGalleryEntity(
                0, "", it, it
            )
        }
            ?: emptyList()
    }
}
