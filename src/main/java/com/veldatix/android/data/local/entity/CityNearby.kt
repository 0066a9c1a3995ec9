/*
 * Converts nearby-city entities to Realm objects tied to a parent city, and back again. Both
 * conversions live in the companion object and work on whole lists. They keep the input order and
 * return an empty list for empty input.
 */
package com.veldatix.android.data.local.entity

import app.model.CityNearbyEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class CityNearby : RealmModel {

    var id: Int = 0

    var name: String = ""

    var slug: String = ""

    var countryName: String = ""

    var cover: String = ""

    var parentCityId: Int = 0

    companion object {

        /**
         * Every created object gets the same parentCityId, which the entity does not carry. For
         * example, two entities with parentCityId 7 give two objects that both hold 7.
         */
        fun create(cityNearbyEntityList: List<CityNearbyEntity>, parentCityId: Int): MutableList<CityNearby> {
            val cityNearbyDaoList = mutableListOf<CityNearby>()
            for (cityNearbyEntity in cityNearbyEntityList) {
                val cityNearbyDao = CityNearby()
                cityNearbyDao.id = cityNearbyEntity.id
                cityNearbyDao.name = cityNearbyEntity.name
                cityNearbyDao.slug = cityNearbyEntity.slug
                cityNearbyDao.countryName = cityNearbyEntity.countryName
                cityNearbyDao.cover = cityNearbyEntity.cover
                cityNearbyDao.parentCityId = parentCityId

                cityNearbyDaoList.add(cityNearbyDao)
            }

            return cityNearbyDaoList
        }

        /**
         * parentCityId is dropped here, so it exists only on the stored objects.
         */
        fun toEntity(cityNearbyList: List<CityNearby>): MutableList<CityNearbyEntity> {
            val cityNearbyEntityList = mutableListOf<CityNearbyEntity>()
            for (cityNearby in cityNearbyList) {
                val cityNearbyEntity = CityNearbyEntity(
                    id = cityNearby.id,
                    name = cityNearby.name,
                    slug = cityNearby.slug,
                    countryName = cityNearby.countryName,
                    cover = cityNearby.cover,
                )
                cityNearbyEntityList.add(cityNearbyEntity)
            }
            return cityNearbyEntityList
        }

    }

}
