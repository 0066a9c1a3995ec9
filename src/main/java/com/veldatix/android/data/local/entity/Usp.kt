/*
 * Stores an item with icon, title, description and action URL in Realm, plus a slug that the
 * entity does not carry. create attaches the slug the caller supplies, and toEntity leaves it out
 * again, so the slug exists only in the stored record.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.UspEntity

@RealmClass
open class Usp : RealmModel {
    var icon: String
    var title: String
    var description: String
    var actionUrl: String
    var slug: String

    init {
        icon = ""
        title = ""
        description = ""
        actionUrl = ""
        slug = ""
    }

    fun toEntity(): UspEntity {
        // The constructor arguments are positional, in the order icon, title, description,
        // actionUrl.
        return UspEntity(icon, title, description, actionUrl)
    }

    companion object {
        fun create(entity: UspEntity, slug: String): Usp {
            return Usp().apply {
                this.title = entity.title
                this.icon = entity.icon
                this.description = entity.description
                this.actionUrl = entity.actionUrl
                this.slug = slug
            }
        }
    }
}
