package com.veldatix.android.data.remote.response

import app.model.CityNearby2
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CitySuggestionResponse {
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

    /**
     * Reads the list from the "other" key. It is empty when that key is absent.
     */
    inner class ListResponse {
        @SerializedName("other")
        var citySuggestionList: ArrayList<CitySuggestionResponse> = ArrayList()
    }

    companion object {
        /**
         * A null list gives an empty result. The arguments follow CityNearby2's order: id, name,
         * slug, countryName, cover.
         */
        fun toEntity(lists: List<CitySuggestionResponse>?):List<CityNearby2>{
            val listCities = ArrayList<CityNearby2>()
            lists?.forEach {
                listCities.add(CityNearby2(it.id, it.name, it.slug, it.countryName, it.cover))
            }
            return listCities
        }
    }
}
