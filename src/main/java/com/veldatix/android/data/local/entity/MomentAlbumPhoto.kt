/*
 * Realm row for one gallery photo, holding the preview and thumbnail image strings together with
 * the id of the album it belongs to.
 */
package com.veldatix.android.data.local.entity

import app.model.PhotoGalleryEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class MomentAlbumPhoto : RealmModel {
    var photoId: Int = 0
    var imagePreview: String = ""
    var imageThumbnail: String = ""
    var albumId: Int =0

    /**
     * Arguments are passed by position, with an empty string second, and albumId is not carried
     * into the result.
     */
    fun toEntity() =
        PhotoGalleryEntity(
            photoId,
            "",
            imagePreview,
            imageThumbnail
        )
    companion object {
        // Builds a QuaviNixPhoto row from the gallery entity.
        fun create(entity: PhotoGalleryEntity, albumId: Int) = QuaviNixPhoto().apply {
            this.photoId = entity.id
            this.imagePreview = entity.imagePreview
            this.imageThumbnail = entity.imageThumbnail
            this.albumId = albumId
        }
    }
}
