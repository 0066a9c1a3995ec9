/*
 * Mirrors a city filter entity as a Realm-stored object and converts it back. create builds a new
 * unmanaged instance from the entity and routes price and slashPrice through Amount.create.
 * toEntity rebuilds the entity from the stored fields, and a null price or slashPrice stays null.
 */
package com.veldatix.android.data.local.entity

import app.model.CityFilterEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class CityFilter : RealmModel {

    var id: Int = 0

    var name: String = ""

    var slug: String = ""

    var countryName: String = ""

    var countrySlug: String = ""

    var thumbnail: String = ""

    var regionSlug: String = ""

    var supportOneHour: Boolean = false

    var price: Amount? = null

    var slashPrice: Amount? = null

    companion object {

        /**
         * Copies every field one-to-one from the entity.
         */
        fun create(entity: CityFilterEntity): CityFilter {
            val cityFilterDao = CityFilter()

            cityFilterDao.id = entity.id
            cityFilterDao.name = entity.name
            cityFilterDao.slug = entity.slug
            cityFilterDao.countryName = entity.countryName
            cityFilterDao.countrySlug = entity.countrySlug
            cityFilterDao.thumbnail = entity.thumbnail
            cityFilterDao.regionSlug = entity.regionSlug
            cityFilterDao.supportOneHour = entity.supportOneHour
            cityFilterDao.price = Amount.create(entity.price)
            cityFilterDao.slashPrice = Amount.create(entity.slashPrice)

            return cityFilterDao
        }

    }

    fun toEntity(): CityFilterEntity {
        return CityFilterEntity(
            id = id,
            name = name,
            slug = slug,
            countryName = countryName,
            countrySlug = countrySlug,
            thumbnail = thumbnail,
            regionSlug = regionSlug,
            supportOneHour = supportOneHour,
            price = price?.toEntity(),
            slashPrice = slashPrice?.toEntity()
        )
    }

}
