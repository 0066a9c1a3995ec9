/*
 * Stores gallery photos in Realm keyed by photo id, each linked to the album id the caller passes
 * in rather than one taken from the entity. create converts one entity or a list in order.
 * toEntity rebuilds a PhotoGalleryEntity from the stored fields.
 */
package com.veldatix.android.data.local.entity

import app.model.PhotoGalleryEntity
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class QuaviNixPhoto : RealmModel {
    @PrimaryKey var photoId: Int = 0
    var imagePreview: String = ""
    var imageThumbnail: String = ""
    var albumId: Int = 0

    companion object {
        fun create(entities: List<PhotoGalleryEntity>, albumId: Int): List<QuaviNixPhoto> {
            val list = arrayListOf<QuaviNixPhoto>()
            entities.forEach {
                list.add(create(it, albumId))
            }
            return list
        }

        fun create(entity: PhotoGalleryEntity, albumId: Int): QuaviNixPhoto {
            return QuaviNixPhoto().apply {
                this.photoId = entity.id
                this.imagePreview = entity.imagePreview
                this.imageThumbnail = entity.imageThumbnail
                this.albumId = albumId
            }
        }
    }

    /**
     * The second constructor argument is always an empty string, since that value is not stored
     * here.
     */
    fun toEntity(): PhotoGalleryEntity {
        return PhotoGalleryEntity(
            this.photoId,
            "",
            this.imagePreview,
            this.imageThumbnail
        )
    }
}
