/*
 * Converts a section with a title, a subtitle and city albums into a section entity, turning each
 * album into a moment album entity in list order.
 */
package com.veldatix.android.data.remote.response

import app.model.MomentAlbumEntity
import app.model.MomentAlbumSectionEntity
import com.google.gson.annotations.SerializedName

class MomentAlbumSectionResponse {

    var title: String? = ""
    var subtitle: String? = ""

    @SerializedName("moment_albums")
    var momentAlbumList: List<CityAlbumResponse>? = listOf()

    companion object{
        fun toEntity(response: List<CityAlbumResponse>): List<MomentAlbumEntity>{
            val list = mutableListOf<MomentAlbumEntity>()
            response.forEach{
                list.add(it.toMomentEntity())
            }
            return list
        }
    }

    fun toEntity(): MomentAlbumSectionEntity {
        // A null title, subtitle or album list becomes an empty value, so none of these reaches
        // the entity as null.
        return MomentAlbumSectionEntity(title ?: "",subtitle ?: "", toEntity(momentAlbumList ?: listOf()))
    }
}
