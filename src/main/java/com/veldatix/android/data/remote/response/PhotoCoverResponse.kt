/*
 * Reads cover photos from JSON, taking the mobile image and large-thumbnail strings, and converts
 * them either to the PhotoCover type of the local data layer or to PhotoGalleryEntity. The
 * companion list helpers apply the single-item converters in order and return an empty list for
 * null input.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotoGalleryEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.PhotoCover

class PhotoCoverResponse {

    @SerializedName("id")
    var id: Int = 0

    /**
     * This is nullable because Gson writes null over the empty-string default when the JSON value
     * is null; both converters map that null back to an empty string.
     */
    @SerializedName("image_mobile")
    var imagePreview: String? = ""

    @SerializedName("image_mobile_thumbnail_large")
    var imageThumbnail: String? = ""

    companion object {

        @JvmStatic
        fun toDao(response: List<PhotoCoverResponse>?): List<PhotoCover> {
            val list = arrayListOf<PhotoCover>()
            response?.forEach {
                val item = it.toDao()
                list.add(item)
            }
            return list
        }

        @JvmStatic
        fun toEntities(photoCoverResponse: List<PhotoCoverResponse>?): List<PhotoGalleryEntity> {
            val list = arrayListOf<PhotoGalleryEntity>()
            photoCoverResponse?.forEach {
                val item = it.toEntity()
                list.add(item)
            }
            return list
        }
    }

    fun toDao(): PhotoCover {
        val dao = PhotoCover()
        dao.id = id
        dao.imagePreview = imagePreview ?: ""
        dao.imageThumbnail = imageThumbnail ?: ""

        return dao
    }

    fun toEntity(): PhotoGalleryEntity {
        val entity = PhotoGalleryEntity()
        entity.id = id
        entity.imagePreview = imagePreview ?: ""
        entity.imageThumbnail = imageThumbnail ?: ""
        return entity
    }
}
