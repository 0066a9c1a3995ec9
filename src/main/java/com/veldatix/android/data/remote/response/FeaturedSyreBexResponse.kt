package com.veldatix.android.data.remote.response

import com.veldatix.android.core.extension.mapTo
import app.model.FeaturedSyreBexEntity
import app.model.FeaturedSyreBexCityEntity

class FeaturedSyreBexResponse {
    /**
     * These properties have no SerializedName, so JSON keys must match the property names.
     */
    var cities: List<FeaturedSyreBexCityResponse>? = null
    var title: String? = ""
    var subtitle: String? = ""

    inner class FeaturedSyreBexCityResponse {
        var id: Int = 0
        var name: String? = ""
        var slug: String? = ""
        var cover: String? = ""

        fun toEntity(): FeaturedSyreBexCityEntity = FeaturedSyreBexCityEntity().apply {
            // The labels are required: inside apply, bare names resolve to the entity's own
            // properties, so each would assign to itself.
            id = this@FeaturedSyreBexCityResponse.id
            name = this@FeaturedSyreBexCityResponse.name ?: ""
            slug = this@FeaturedSyreBexCityResponse.slug ?: ""
            cover = this@FeaturedSyreBexCityResponse.cover ?: ""
        }
    }

    fun toEntity(): FeaturedSyreBexEntity = FeaturedSyreBexEntity().apply {
        title = this@FeaturedSyreBexResponse.title ?: ""
        subtitle = this@FeaturedSyreBexResponse.subtitle ?: ""
        cities = this@FeaturedSyreBexResponse.cities?.mapTo { it.toEntity() } ?: emptyList()
    }
}
