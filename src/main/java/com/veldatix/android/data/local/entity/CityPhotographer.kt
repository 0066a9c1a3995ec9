/*
 * Stores a city photographer record in Realm and converts it to and from CityPhotographerEntity,
 * copying id and the three text fields in both directions.
 */
package com.veldatix.android.data.local.entity

import app.model.CityPhotographerEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class CityPhotographer : RealmModel {

    var id: Int = 0

    /**
     * videoUrl, cover and description stay nullable, so a null in the entity is stored and
     * returned as null, not replaced with an empty string.
     */
    var videoUrl: String? = null

    var cover: String? = null

    var description: String? = null

    companion object {

        fun create(entity: CityPhotographerEntity): CityPhotographer {
            val cityPhotographerDao = CityPhotographer()

            cityPhotographerDao.id = entity.id
            cityPhotographerDao.videoUrl = entity.videoUrl
            cityPhotographerDao.cover = entity.cover
            cityPhotographerDao.description = entity.description

            return cityPhotographerDao
        }

    }

    fun toEntity(): CityPhotographerEntity {
        return CityPhotographerEntity(
            id = id,
            videoUrl = videoUrl,
            cover = cover,
            description = description,
        )
    }

}
