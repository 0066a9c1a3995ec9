/*
 * Holds one suggested city as Gson reads it from JSON and turns lists of these into
 * CityNearbyEntity models. ListResponse reads the suggestions from the "other" key and starts
 * empty, so a missing key leaves an empty list rather than null.
 */
package com.veldatix.android.data.remote.response

import app.model.CityNearbyEntity
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CitySuggestionResponse {
    /**
     * These defaults stay when the JSON leaves a field out.
     */
    @SerializedName("id")
    var id:Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("slug")
    var slug: String = ""

    @SerializedName("country_name")
    var countryName: String = ""

    @SerializedName("cover")
    var cover: String = ""

    class ListResponse {
        @SerializedName("other")
        var citySuggestionList: ArrayList<CitySuggestionResponse> = ArrayList()
    }

    companion object {
        /**
         * A null list gives an empty result. The arguments follow CityNearbyEntity's order: id, name,
         * slug, countryName, cover.
         */
        fun toEntity(lists: List<CitySuggestionResponse>?):List<CityNearbyEntity>{
            val listCities = ArrayList<CityNearbyEntity>()
            lists?.forEach {
                listCities.add(CityNearbyEntity(it.id, it.name, it.slug, it.countryName, it.cover))
            }
            return listCities
        }
    }
}
