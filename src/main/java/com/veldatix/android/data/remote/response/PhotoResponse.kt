/*
 * Maps photo JSON, including download state and like data, into either the Photo type of the local
 * data layer or the PhotoEntity app model. The companion list helpers call the per-item converters
 * in order and return an empty list for null input. The nested SingleResponse wraps one photo
 * under a "photo" key.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotoEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.Photo

class PhotoResponse {

    /**
     * id, name and liked have no SerializedName, so Gson matches them to JSON keys by their Kotlin
     * property names.
     */
    var id: Int = 0

    var name: String = ""

    @SerializedName("is_downloaded")
    var isDownloaded: Boolean = false

    @SerializedName("image_thumbnail")
    var imageThumbnail: String = ""

    @SerializedName("image_preview")
    var imagePreview: String = ""

    var liked: Boolean = false

    @SerializedName("like_count")
    var likeCount: Int = 0

    companion object {

        @JvmStatic
        fun toDao(response: List<PhotoResponse>?): List<Photo> {
            val list = arrayListOf<Photo>()
            response?.forEach {
                val item = it.toDao()
                list.add(item)
            }
            return list
        }

        fun toEntity(response: List<PhotoResponse>?): List<PhotoEntity> {
            val list = arrayListOf<PhotoEntity>()
            response?.forEach {
                val item = it.toEntity()
                list.add(item)
            }
            return list
        }
    }

    fun toDao(): Photo {
        val dao = Photo()
        dao.id = id
        dao.name = name
        dao.isDownloaded = isDownloaded
        dao.imagePreview = imagePreview
        dao.imageThumbnail = imageThumbnail
        dao.liked = liked
        dao.likeCount = likeCount
        return dao
    }

    fun toEntity(): PhotoEntity {
        val entity = PhotoEntity()
        entity.id = id
        entity.name = name
        entity.isDownloaded = isDownloaded
        entity.imageThumbnail = imageThumbnail
        entity.imagePreview = imagePreview
        // The liked field is stored in the entity's isLiked, while toDao keeps the name liked.
        entity.isLiked = liked
        entity.likeCount = likeCount
        return entity
    }

    inner class SingleResponse {
        @SerializedName(value = "photo")
        var photo: PhotoResponse? = null
    }
}
