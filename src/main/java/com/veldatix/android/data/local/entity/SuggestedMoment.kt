/*
 * Holds a suggested moment in Realm, linked to a parent through parentSlug. The caller must pass
 * parentSlug to create because the entity does not carry one. toEntity copies id, name, cover and
 * slug back and leaves parentSlug out.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.SuggestedMomentEntity

@RealmClass
open class SuggestedMoment : RealmModel {
    var id: Int = 0
    var name: String = ""
    var cover: String = ""
    var slug: String = ""
    var parentSlug: String = ""

    fun toEntity(): SuggestedMomentEntity {
        return SuggestedMomentEntity(id = id, name = name, cover = cover, slug = slug)
    }

    companion object {

        fun create(entity: SuggestedMomentEntity, parentSlug: String): SuggestedMoment {
            return SuggestedMoment().apply {
                id = entity.id
                name = entity.name
                cover = entity.cover
                slug = entity.slug
                this.parentSlug = parentSlug
            }
        }
    }
}
