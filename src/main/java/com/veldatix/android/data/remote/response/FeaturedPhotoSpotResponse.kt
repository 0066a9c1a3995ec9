/*
 * Featured photo spot block as parsed from the response, turned into FeaturedPhotoSpotEntity by
 * toEntity. Any text field may come back null and becomes an empty string in the entity; each city
 * converts itself through its own toEntity.
 */
package com.veldatix.android.data.remote.response

import com.veldatix.android.core.extension.mapTo
import app.model.FeaturedPhotoSpotEntity
import app.model.FeaturedPhotoSpotCityEntity

class FeaturedPhotoSpotResponse {
    var cities: List<FeaturedPhotoSpotCityResponse>? = null
    var title: String? = ""
    var subtitle: String? = ""

    inner class FeaturedPhotoSpotCityResponse {
        var id: Int = 0
        var name: String? = ""
        var slug: String? = ""
        var cover: String? = ""

        fun toEntity(): FeaturedPhotoSpotCityEntity = FeaturedPhotoSpotCityEntity().apply {
            id = this@FeaturedPhotoSpotCityResponse.id
            name = this@FeaturedPhotoSpotCityResponse.name ?: ""
            slug = this@FeaturedPhotoSpotCityResponse.slug ?: ""
            cover = this@FeaturedPhotoSpotCityResponse.cover ?: ""
        }
    }

    fun toEntity(): FeaturedPhotoSpotEntity = FeaturedPhotoSpotEntity().apply {
        title = this@FeaturedPhotoSpotResponse.title ?: ""
        subtitle = this@FeaturedPhotoSpotResponse.subtitle ?: ""
        // A missing cities list gives an empty list, so the entity never holds null cities.
        cities = this@FeaturedPhotoSpotResponse.cities?.mapTo { it.toEntity() } ?: emptyList()
    }
}
