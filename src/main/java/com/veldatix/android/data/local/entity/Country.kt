/*
 * Holds a country in Realm and converts it to and from CountryEntity field by field.
 */
package com.veldatix.android.data.local.entity

import app.model.CountryEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Country(
    var name: String = "",
    var slug: String = "",
    var regionSlug: String = "",
    var thumbnail: String = "",
    var numberOfCities: Int = 0,
) : RealmModel {

    companion object {
        fun create(entity: CountryEntity): Country {
            val country = Country()
            country.name = entity.name
            country.slug = entity.slug
            country.regionSlug = entity.regionSlug
            country.thumbnail = entity.thumbnail
            country.numberOfCities = entity.numberOfCities
            return country
        }
    }

    fun toEntity(): CountryEntity {
        return CountryEntity(
            name = name,
            slug = slug,
            regionSlug = regionSlug,
            thumbnail = thumbnail,
            numberOfCities = numberOfCities,
        )
    }

}
