/*
 * Holds one city as Gson reads it from JSON and copies it into three targets: the local City and
 * PromotionCity entities and the CityEntity model. Every field starts with a default, so a field
 * missing from the JSON keeps 0, false, "" or "active" instead of null. The companion functions
 * apply the per-city copies to whole lists.
 */
package com.veldatix.android.data.remote.response

import app.model.CityEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.City
import com.veldatix.android.data.local.entity.PromotionCity
import java.util.ArrayList

class CityResponse {
    @SerializedName("id")
    var id:Int = 0

    @SerializedName("is_popular")
    var isPopular: Boolean = false

    @SerializedName("name")
    var name: String = ""

    @SerializedName("slug")
    var slug: String = ""

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("country_name")
    var countryName: String = ""

    @SerializedName("region_slug")
    var regionSlug: String = ""

    @SerializedName("status")
    var status: String = "active"

    /**
     * Being an inner class, each instance belongs to an enclosing CityResponse, and cities stays
     * null until something sets it.
     */
    inner class ListResponse {
        var cities: ArrayList<CityResponse>? = null
    }

    fun toDao(): City {
        val city: City = City()
        city.id = id
        city.name = name
        city.slug = slug
        city.countryName = countryName
        city.cover = cover
        city.isPopular = isPopular
        city.regionSlug = regionSlug
        city.status = status
        return city
    }

    fun toEntity() = CityEntity().also {
        it.id = id
        it.name = name
        it.slug = slug
        it.cover = cover
        it.countryName = countryName
        it.isPopular = isPopular
        it.regionSlug = regionSlug
        it.status = status
    }

    fun toPromotionCityDao(): PromotionCity {
        val city: PromotionCity = PromotionCity()
        city.id = id
        city.name = name
        city.cover = cover
        city.countryName = countryName
        city.regionSlug = regionSlug
        city.isPopular = isPopular
        city.slug = slug
        city.status = status
        return city
    }

    companion object {
        /**
         * A null list gives an empty list; otherwise there is one City per response, in the same
         * order.
         */
        @JvmStatic
        fun toDao(lists: List<CityResponse>?): List<City> {
            val listCities = ArrayList<City>()
            lists?.let {
                for (i in lists.indices) {
                    listCities.add(lists[i].toDao())
                }
            }
            return listCities
        }

        /**
         * Unlike the two list functions around it, this one takes a non-null list.
         */
        fun toEntities(responses: List<CityResponse>) = responses.map { it.toEntity() }

        /**
         * Same as toDao but builds PromotionCity rows; a null list gives an empty list.
         */
        @JvmStatic
        fun toPromotionCityDao(lists: List<CityResponse>?): List<PromotionCity> {
            val listCities = ArrayList<PromotionCity>()
            lists?.let {
                for (i in lists.indices) {
                    listCities.add(lists[i].toPromotionCityDao())
                }
            }
            return listCities
        }
    }
}
