/*
 * Bundles the cities and home banner strings fetched together and converts them at once, the
 * cities through CityResponse.toEntities and the banners as given.
 */
package com.veldatix.android.data.remote.response

import app.model.RequiredDataEntity
import com.google.gson.annotations.SerializedName

data class RequiredDataResponse(

    @SerializedName("cities")
    val cities: List<CityResponse>,

    @SerializedName("home_banner")
    val homeBanner: List<String>,

    ) {
    fun toEntity(): RequiredDataEntity {
        return RequiredDataEntity(
            cities = CityResponse.toEntities(cities),
            homeBanner = homeBanner
        )
    }
}
