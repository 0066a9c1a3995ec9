/*
 * Holds a city album parsed by Gson and converts it to a domain model, either a CityAlbumEntity or
 * a MomentAlbumEntity built from the same id, title and thumbnails. ListResponse wraps the
 * city_albums array, and the companion converts a whole list.
 */
package com.veldatix.android.data.remote.response

import app.model.CityAlbumEntity
import app.model.MomentAlbumEntity
import com.google.gson.annotations.SerializedName

class CityAlbumResponse{
    /**
     * These fields have no SerializedName, so they map to JSON keys of the same name.
     */
    var id: Int = 0
    var title: String = ""
    var thumbnails: List<String> = listOf()

    class ListResponse{
        @SerializedName("city_albums") var cityAlbumList : ArrayList<CityAlbumResponse> = arrayListOf()
    }

    fun toEntity() = CityAlbumEntity(id,title, thumbnails)

    fun toMomentEntity() = MomentAlbumEntity(
        id = id,
        title = title,
        thumbnail = thumbnails
    )

    companion object{
        // Builds a new list in input order, so an empty input gives an empty list.
        fun toEntity(response: List<CityAlbumResponse>): List<CityAlbumEntity>{
            val list: ArrayList<CityAlbumEntity> = arrayListOf()
            response.forEach {
                list.add(it.toEntity())
            }
            return list
        }
    }



}
