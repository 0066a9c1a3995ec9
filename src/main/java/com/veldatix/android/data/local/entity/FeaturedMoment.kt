/*
 * Stores a featured moment as a Realm record of id, name and slug, with toEntity and create
 * copying those three fields each way.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FeaturedMomentEntity

@RealmClass
open class FeaturedMoment : RealmModel {
    var id: Int = 0
    var name: String = ""
    var slug: String = ""

    fun toEntity() = FeaturedMomentEntity(
        id = id,
        name = name,
        slug = slug
    )

    companion object {
        fun create(entity: FeaturedMomentEntity) = FeaturedMoment().apply {
            id = entity.id
            name = entity.name
            slug = entity.slug
        }
    }
}
