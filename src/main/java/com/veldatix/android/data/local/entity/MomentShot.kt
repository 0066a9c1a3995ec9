/*
 * Stores one moment shot as a Realm row keyed by its slug, and converts it to and from
 * MomentShotEntity. create copies the entity's fields and tags the row with the slug of the moment
 * that owns it. toEntity copies the fields back but leaves out parentMomentSlug, so the owner link
 * exists only in storage.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.MomentShotEntity

@RealmClass
open class MomentShot: RealmModel {

    @PrimaryKey
    var slug: String = ""
    var id: Int = 0
    var name: String = ""
    var type: String = ""
    var thumbnail: String = ""

    @Index
    var parentMomentSlug: String = ""

    fun toEntity(): MomentShotEntity {
        return MomentShotEntity().also {
            it.id = this.id
            it.name = this.name
            it.slug = this.slug
            it.type = this.type
            it.thumbnail = this.thumbnail
        }

    }

    companion object {
        fun create(entity: MomentShotEntity, momentSlug: String): MomentShot {
            return MomentShot().also {
                it.id = entity.id
                it.name = entity.name
                it.slug = entity.slug
                it.type = entity.type
                it.thumbnail = entity.thumbnail
                it.parentMomentSlug = momentSlug
            }
        }
    }

}
