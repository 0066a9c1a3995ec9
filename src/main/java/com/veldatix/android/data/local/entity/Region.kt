/*
 * Stores a region with its title, slug and city count as a Realm object. Single-item toEntity and
 * create convert one object each way. The companion list overloads loop over those single-item
 * methods, keep input order and return an empty list for empty input.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import app.model.RegionEntity

@RealmClass
open class Region : RealmModel {
    @Required
    var title: String = ""
    @Required
    var slug: String = ""
    /**
     * citySum is a plain Int copied through unchanged, with no range check on either side.
     */
    var citySum: Int = 0

    fun toEntity(): RegionEntity {
        return RegionEntity(
            title,
            slug,
            citySum
        )
    }

    companion object {
        fun toEntity(regions: List<Region>): List<RegionEntity> {
            return ArrayList<RegionEntity>().apply {
                for (region in regions) {
                    val entity = region.toEntity()
                    add(entity)
                }
            }
        }

        fun create(entity: RegionEntity): Region {
            val region = Region()
            region.title = entity.title
            region.slug = entity.slug
            region.citySum = entity.citySum
            return region
        }

        /**
         * This overload resolves to the single-entity create by its parameter type, so every
         * region is built the same way.
         */
        fun create(entities: List<RegionEntity>): List<Region> {
            return ArrayList<Region>().apply {
                for (entity in entities) {
                    val region = create(entity)
                    add(region)
                }
            }
        }
    }
}
