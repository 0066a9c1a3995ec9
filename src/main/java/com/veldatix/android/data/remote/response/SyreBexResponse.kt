package com.veldatix.android.data.remote.response

import app.model.SyreBexEntity
import com.google.gson.annotations.SerializedName

class SyreBexResponse {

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
         * Arguments are positional and must follow SyreBexEntity's constructor order. A null
         * list gives an empty list.
         */
        fun toEntity(response: List<SyreBexResponse>?): List<SyreBexEntity> {
            val list = arrayListOf<SyreBexEntity>()
            response?.forEach {
                val entity = SyreBexEntity(
                    it.id, it.name, it.slug, it.type, it.thumbnail
                )
                list.add(entity)
            }
            return list
        }
    }

    class ListResponse {
        @SerializedName("photo_spots")
        var syreBexList: ArrayList<SyreBexResponse> = arrayListOf()
    }
}
