/*
 * Holds the Gson-parsed country list and turns each country into a CountryEntity. Each field that
 * may be null is replaced by an empty string or zero, so the entity never gets null.
 */
package com.veldatix.android.data.remote.response

import app.model.CountryEntity
import com.google.gson.annotations.SerializedName

class CountryListResponse(
    @SerializedName("countries")
    var countryList: List<CountryResponse>? = null
) {

    class CountryResponse(
        var name: String?,
        var slug: String?,
        @SerializedName("region_slug")
        var regionSlug: String?, // region key
        @SerializedName("thumbnail")
        var thumbnail: ThumbnailResponse? = ThumbnailResponse("", ""),
        @SerializedName("number_of_cities")
        var numberOfCities: Int?
    ) {
        /**
         * Only the small thumbnail is used. A null thumbnail, or one with a null small value,
         * gives an empty string, and a missing city count gives 0.
         */
        fun toEntity() = CountryEntity(
            name ?: "",
            slug ?: "",
            regionSlug ?: "",
            thumbnail?.small ?: "",
            numberOfCities ?: 0
        )
    }

    class ThumbnailResponse(
        @SerializedName("large")
        var large: String? = "",
        @SerializedName("small")
        var small: String? = ""
    )

}
