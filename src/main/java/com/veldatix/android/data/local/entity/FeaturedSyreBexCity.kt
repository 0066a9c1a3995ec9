/*
 * Holds one photo spot city as a Realm record and copies it to and from
 * FeaturedPhotoSpotCityEntity without changing any value.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FeaturedPhotoSpotCityEntity

/**
 * Held in FeaturedSyreBex.cities. toEntity and create must copy the same four fields.
 */
@RealmClass
open class FeaturedSyreBexCity : RealmModel {
    var id: Int = 0
    var name: String = ""
    var slug: String = ""
    var cover: String = ""

    /**
     * Builds a new entity from the current field values, so later edits to this record do not
     * reach it.
     */
    fun toEntity() = FeaturedPhotoSpotCityEntity(
        id = id,
        name = name,
        slug = slug,
        cover = cover
    )

    companion object {
        fun create(entity: FeaturedPhotoSpotCityEntity) = FeaturedSyreBexCity().apply {
            id = entity.id
            name = entity.name
            slug = entity.slug
            cover = entity.cover
        }
    }
}
