/*
 * Stores a CityEntity as a Realm object so it can sit in PromotionDetail's city list; create
 * copies all eight fields in, and toEntity copies them back unchanged.
 */
package com.veldatix.android.data.local.entity

import app.model.CityEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PromotionCity: RealmModel {
    var id: Int = 0
    var name: String = ""
    var slug: String = ""
    var cover: String = ""
    var countryName: String = ""
    /**
     * Copied straight across in both directions, so a city's popular flag survives the round trip
     * through Realm.
     */
    var isPopular: Boolean = false
    var regionSlug: String = ""
    /**
     * This default applies only to an object built by hand, because create always overwrites it
     * with the entity's status.
     */
    var status: String = "active"

    fun toEntity() =
        CityEntity(
            id = id,
            name = name,
            slug = slug,
            cover = cover,
            countryName = countryName,
            isPopular = isPopular,
            regionSlug = regionSlug,
            status = status
        )

    companion object {
        fun create(entity: CityEntity) =
            PromotionCity().also {
                it.id = entity.id
                it.name = entity.name
                it.slug = entity.slug
                it.cover = entity.cover
                it.countryName = entity.countryName
                it.isPopular = entity.isPopular
                it.regionSlug = entity.regionSlug
                it.status = entity.status
            }
    }
}
