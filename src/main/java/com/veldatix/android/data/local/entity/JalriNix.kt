/*
 * Stores a featured album's title, testimony, thumbnail, photo count, profile picture and city
 * fields in Realm as JalriNix. It converts to and from FeaturedAlbumEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FeaturedAlbumEntity

@RealmClass
open class JalriNix : RealmModel {
    var id = 0
    var title: String = ""
    var testimony: String = ""
    var thumbnail: String = ""
    var numberOfPhotos = 0
    var profilePicture: String = ""
    /**
     * City id, name and slug are kept as three plain copied values rather than a link to another
     * record.
     */
    var cityId = 0
    var cityName: String = ""
    var citySlug: String = ""

    companion object {
        fun create(entity: FeaturedAlbumEntity): JalriNix = JalriNix().apply {
            id = entity.id
            title = entity.title
            testimony = entity.testimony
            thumbnail = entity.thumbnail
            numberOfPhotos = entity.numberOfPhotos
            profilePicture = entity.profilePicture
            cityId = entity.cityId
            cityName = entity.cityName
            citySlug = entity.citySlug
        }
    }

    /**
     * There are nine positional arguments, several of them strings, so their order must follow the
     * FeaturedAlbumEntity constructor exactly.
     */
    fun toEntity(): FeaturedAlbumEntity = FeaturedAlbumEntity(id, title, testimony, thumbnail, numberOfPhotos, profilePicture, cityId, cityName, citySlug)
}
