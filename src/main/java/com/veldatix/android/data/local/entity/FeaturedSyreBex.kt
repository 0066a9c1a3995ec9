/*
 * Stores a featured photo spot block in Realm: a title, a subtitle and a nullable RealmList of
 * FeaturedSyreBexCity. It maps the block to and from FeaturedPhotoSpotEntity and converts each
 * city through FeaturedSyreBexCity.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FeaturedPhotoSpotEntity

@RealmClass
open class FeaturedSyreBex : RealmModel {
    var title: String = ""
    var subtitle: String = ""
    var cities: RealmList<FeaturedSyreBexCity>? = null

    fun getCities(): List<FeaturedSyreBexCity>? = this.cities

    // A null list leaves the current cities unchanged
    fun setCities(list: List<FeaturedSyreBexCity>?) {
        if (list != null) {
            this.cities = RealmList(*list.toTypedArray())
        }
    }

    fun toEntity() = FeaturedPhotoSpotEntity(
        title = title,
        subtitle = subtitle,
        cities = cities?.mapTo { it.toEntity() } ?: emptyList()
    )

    companion object {
        fun create(entity: FeaturedPhotoSpotEntity) = FeaturedSyreBex().apply {
            title = entity.title
            subtitle = entity.subtitle
            // create always sets a non-null list, which is empty when the entity has no cities.
            val newCities = RealmList<FeaturedSyreBexCity>()
            entity.cities.forEach { newCities.add(FeaturedSyreBexCity.create(it)) }
            cities = newCities
        }
    }
}
