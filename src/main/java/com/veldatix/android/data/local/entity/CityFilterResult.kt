/*
 * Stores a list of city filters for a region or a country, tagged with a type string. Both create
 * methods turn each CityFilterEntity into a stored object with CityFilter.create and collect them
 * in a new RealmList. toEntity returns only count and cities.
 */
package com.veldatix.android.data.local.entity

import app.model.CityFilterResultEntity
import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class CityFilterResult() : RealmModel {

    var regionSlug: String = ""

    var countrySlug: String = ""

    var cities: RealmList<CityFilter>? = null

    var type: String = ""

    var count: Int = 0

    companion object {

        /**
         * Sets regionSlug and leaves countrySlug empty. Count comes from the entity, not from the
         * list size, so createForRegion(entity, "asia", "popular") with count 12 and 3 cities
         * stores count 12.
         */
        fun createForRegion(entity: CityFilterResultEntity, regionSlug: String, type: String): CityFilterResult {
            val cityFilterResultDao = CityFilterResult()
            cityFilterResultDao.count = entity.count
            cityFilterResultDao.regionSlug = regionSlug
            cityFilterResultDao.type = type

            val cities = RealmList<CityFilter>()
            for (cityFilter in entity.cities) {
                val cityFilterDao = CityFilter.create(cityFilter)
                cities.add(cityFilterDao)
            }
            cityFilterResultDao.cities = cities

            return cityFilterResultDao
        }

        /**
         * Same as createForRegion, but it sets countrySlug and leaves regionSlug empty.
         */
        fun createForCountry(entity: CityFilterResultEntity, countrySlug: String, type: String): CityFilterResult {
            val cityFilterResultDao = CityFilterResult()
            cityFilterResultDao.count = entity.count
            cityFilterResultDao.countrySlug = countrySlug
            cityFilterResultDao.type = type

            val cities = RealmList<CityFilter>()
            for (cityFilter in entity.cities) {
                val cityFilterDao = CityFilter.create(cityFilter)
                cities.add(cityFilterDao)
            }
            cityFilterResultDao.cities = cities
            return cityFilterResultDao
        }

    }

    fun toEntity(): CityFilterResultEntity {
        // regionSlug, countrySlug and type are not passed on, and a null cities list becomes an
        // empty list.
        return CityFilterResultEntity(
            count = count, cities = cities?.mapTo { it.toEntity() } ?: emptyList()
        )
    }

}
