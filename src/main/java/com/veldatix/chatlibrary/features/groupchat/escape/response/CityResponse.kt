/*
 * City payload read from JSON through Gson, with defaults for each field.
 */
package com.veldatix.chatlibrary.features.groupchat.escape.response

import com.google.gson.annotations.SerializedName
import com.veldatix.chatlibrary.model.order.City

data class CityResponse(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("slug") var slug: String = "",
    @SerializedName("country_name") var countryName: String = "",
    @SerializedName("cover") var cover: String = ""
) {
    /**
     * Builds a new City from id, slug, country name and name. The deserialized cover value is not
     * passed on.
     */
    fun toEntity(): City {
            return City().apply {
                this.id = this@CityResponse.id
                this.slug = this@CityResponse.slug
                this.countryName = this@CityResponse.countryName
                this.name = this@CityResponse.name
            }
    }
}
