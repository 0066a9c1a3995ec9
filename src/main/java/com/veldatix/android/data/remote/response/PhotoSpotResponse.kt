/*
 * Gson model of one photo spot and of the list body that holds many. The companion toEntity turns
 * a parsed list into PhotoSpotEntity objects field by field, keeping the same order.
 */
package com.veldatix.android.data.remote.response

import app.model.PhotoSpotEntity
import com.google.gson.annotations.SerializedName

class PhotoSpotResponse {

    @SerializedName(value = "id")
    var id: Int = 0

    @SerializedName(value = "name")
    var name: String = ""

    @SerializedName("slug")
    var slug: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("thumbnail")
    var thumbnail: String = ""

    companion object {
        /**
         * Arguments are positional and must follow PhotoSpotEntity's constructor order. A null
         * list gives an empty list.
         */
        fun toEntity(response: List<PhotoSpotResponse>?): List<PhotoSpotEntity> {
            val list = arrayListOf<PhotoSpotEntity>()
            // Order and duplicates are kept: a list of three responses gives three entities in the
            // same positions.
            response?.forEach {
                val entity = PhotoSpotEntity(
                    it.id, it.name, it.slug, it.type, it.thumbnail
                )
                list.add(entity)
            }
            return list
        }
    }

    class ListResponse {
        @SerializedName("photo_spots")
        var photoSpotList: ArrayList<PhotoSpotResponse> = arrayListOf()
    }
}
