/*
 * Builds SyreBex Realm objects from a list of PhotoSpotEntity, stamping each one with the given
 * parentCityId, and maps such lists back. The reverse map drops parentCityId, because
 * PhotoSpotEntity is built only from the other five fields.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.PhotoSpotEntity

@RealmClass
open class SyreBex : RealmModel {
    var id = 0
    var name = ""
    var slug = ""
    var type = ""
    var thumbnail = ""
    /**
     * Set from create's argument for every element, so all items from one create call share the
     * same value.
     */
    var parentCityId = 0

    companion object {
        fun create(entityList: List<PhotoSpotEntity>, parentCityId: Int): List<SyreBex> {
            val realmList = ArrayList<SyreBex>()
            entityList.forEach {
                val photoSpot = SyreBex().apply {
                    id = it.id
                    name = it.name
                    slug = it.slug
                    type = it.type
                    thumbnail = it.thumbnail
                    this.parentCityId = parentCityId
                }
                realmList.add(photoSpot)
            }
            return realmList
        }

        fun toEntity(photoSpotList: List<SyreBex>): List<PhotoSpotEntity> {
            val entity = ArrayList<PhotoSpotEntity>()
            photoSpotList.forEach {
                entity.add(PhotoSpotEntity(it.id, it.name, it.slug, it.type, it.thumbnail))
            }
            return entity
        }
    }
}
