/*
 * Realm row for an album whose thumbnail strings are wrapped as RealmString items. create wraps
 * each string and takes its slug from the caller, and toEntity unwraps the strings back into a
 * plain list.
 */
package com.veldatix.android.data.local.entity

import app.model.MomentAlbumEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class MomentAlbum : RealmModel {
    var title: String = ""
    var thumbnail: RealmList<RealmString>? = null
    var id: Int = 0
    var slug: String = ""

    fun toEntity(): MomentAlbumEntity {
        return MomentAlbumEntity().apply {
            this.id= this@MomentAlbum.id
            this.title = this@MomentAlbum.title
            this.slug = this@MomentAlbum.slug
            // A null thumbnail list is passed on as an empty list.
            this.thumbnail = RealmString.toListOfString(this@MomentAlbum.thumbnail?: emptyList())
        }
    }
    companion object {
        fun create(entity: MomentAlbumEntity, slug: String) = MomentAlbum().apply {
            this.id = entity.id
            this.title = entity.title
            this.thumbnail = entity.thumbnail.mapTo(RealmList<RealmString>()) {
                RealmString(it)
            }
            // The slug comes from the parameter, so every album built by MomentAlbumSection.create
            // shares its section's slug.
            this.slug = slug
        }
    }
}
