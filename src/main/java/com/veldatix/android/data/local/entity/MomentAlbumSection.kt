/*
 * Realm row for a titled section that owns a list of MomentAlbum rows. create builds each album
 * through MomentAlbum.create with the section's slug, and toEntity converts each album back
 * through MomentAlbum.toEntity. The slug is not written into the returned entity.
 */
package com.veldatix.android.data.local.entity

import app.model.MomentAlbumSectionEntity
import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class MomentAlbumSection : RealmModel {
    var title: String = ""
    var subtitle: String = ""
    var momentAlbum: RealmList<MomentAlbum>? = null
    var slug: String = ""

    fun toEntity(): MomentAlbumSectionEntity {
        return MomentAlbumSectionEntity().apply {
            this.title = this@MomentAlbumSection.title
            this.subtitle = this@MomentAlbumSection.subtitle
            // A null album list produces an empty momentAlbumList.
            this.momentAlbumList = momentAlbum?.mapTo {
                it.toEntity()
            }?: emptyList()

        }
    }

    companion object {
        fun create(entityList: MomentAlbumSectionEntity, slug: String) = MomentAlbumSection().apply {
            this.title = entityList.title
            this.subtitle = entityList.subtitle
            this.slug = slug
            // Each album entity becomes a new MomentAlbum row in a fresh RealmList.
            this.momentAlbum = entityList.momentAlbumList.mapTo(RealmList<MomentAlbum>()) {
                MomentAlbum.create(it, slug)
            }
        }
    }
}
