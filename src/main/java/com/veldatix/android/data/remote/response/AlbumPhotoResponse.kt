/*
 * Maps gallery photos from the remote response to gallery entities, either one at a time or a
 * whole list through the companion helper, while ListResponse wraps the photos array.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotoGalleryEntity
import com.google.gson.annotations.SerializedName

class AlbumPhotoResponse {

    var id: Int = 0

    @SerializedName("image_mobile")
    var imageMobile: String = ""

    @SerializedName("image_thumbnail")
    var imageThumbnail: String = ""

    @SerializedName("image_desktop")
    var imageDesktop: String = ""

    // Drops the query string from the link
    private fun getImageLink(link: String): String {
        return link.split("?")[0]
    }

    /**
     * The desktop image becomes the preview and the mobile image the thumbnail, and the title is
     * always empty.
     */
    fun toEntity() =
        PhotoGalleryEntity(
            id = id,
            title = "",
            imagePreview = imageDesktop,
            imageThumbnail = imageMobile
        )

    companion object {
        // Input order is kept, and an empty list gives an empty result.
        fun toEntity(response: List<AlbumPhotoResponse>): List<PhotoGalleryEntity> {
            val entities = mutableListOf<PhotoGalleryEntity>()
            response.forEach { data ->
                entities.add(data.toEntity())
            }
            return entities
        }
    }

    class ListResponse {
        var photos: ArrayList<AlbumPhotoResponse> = ArrayList()
    }
}
