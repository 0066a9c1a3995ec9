/*
 * Converts moment gallery photos from JSON into MomentDetailPhotoEntity values, stamping each with
 * a moment id from the caller, since no field here holds it.
 */
package com.veldatix.android.data.remote.response

import app.model.MomentDetailPhotoEntity
import com.google.gson.annotations.SerializedName

class PhotoGalleryResponse {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("image_preview")
    var imagePreview: String = ""

    @SerializedName("image_thumbnail")
    var imageThumbnail: String = ""

    companion object {

        /**
         * Every item gets the same momentId, and a null response yields an empty list.
         */
        fun toEntity(response: List<PhotoGalleryResponse>?, momentId: Int): List<MomentDetailPhotoEntity> {
            val list = arrayListOf<MomentDetailPhotoEntity>()
            response?.forEach {
                val item = it.toEntity(momentId)
                list.add(item)
            }
            return list
        }
    }

    fun toEntity(momentId: Int): MomentDetailPhotoEntity {
        return MomentDetailPhotoEntity(id, momentId, title, imagePreview, imageThumbnail)
    }
}
