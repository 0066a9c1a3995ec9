package com.veldatix.android.data.remote.response

import app.model.MomentDetailPhoto2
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
         * momentId is not in the payload. Every photo in the list gets the same caller-supplied
         * id. A null list gives an empty list.
         */
        fun toEntity(response: List<PhotoGalleryResponse>?, momentId: Int): List<MomentDetailPhoto2> {
            val list = arrayListOf<MomentDetailPhoto2>()
            response?.forEach {
                val item = it.toEntity(momentId)
                list.add(item)
            }
            return list
        }
    }

    fun toEntity(momentId: Int): MomentDetailPhoto2 {
        return MomentDetailPhoto2(id, momentId, title, imagePreview, imageThumbnail)
    }
}
