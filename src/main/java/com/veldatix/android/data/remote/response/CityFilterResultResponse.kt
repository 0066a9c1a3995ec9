/*
 * Maps a city filter result from the JSON response to CityFilterResultEntity, turning a null count
 * into 0 and null cities into an empty list.
 */
package com.veldatix.android.data.remote.response

import app.model.CityFilterResultEntity
import com.google.gson.annotations.SerializedName

data class CityFilterResultResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("cities")
    val cities: List<CityFilterResponse>?
) {
    fun toEntity() = CityFilterResultEntity().also {
        it.count = count ?: 0
        it.cities = cities?.map { city -> city.toEntity() } ?: kotlin.collections.listOf()
    }
}
