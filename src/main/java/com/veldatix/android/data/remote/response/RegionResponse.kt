/*
 * Maps region JSON to RegionEntity; title and slug are read under their own names, while the city
 * count comes from number_of_cities.
 */
package com.veldatix.android.data.remote.response

import app.model.RegionEntity
import com.google.gson.annotations.SerializedName

class RegionResponse() {

    var title : String?  = ""
    var slug : String?  = ""
    @SerializedName("number_of_cities")
    var citySum : Int? = 0

    inner class ListResponse(){
        var regions: List<RegionResponse>? = emptyList()
    }

    fun toEntity(): RegionEntity {
        return RegionEntity(
            title = title ?: "",
            slug = slug ?: "",
            citySum = citySum?:0
        )
    }

    companion object{
        /**
         * Converts a whole list in order, one entity per response, so an empty list gives an empty
         * result.
         */
        fun toEntity(response: List<RegionResponse>): List<RegionEntity> {
            val regions = mutableListOf<RegionEntity>()

            response.forEach { regionResponse->
                regions.add(regionResponse.toEntity())
            }

            return regions
        }
    }
}
