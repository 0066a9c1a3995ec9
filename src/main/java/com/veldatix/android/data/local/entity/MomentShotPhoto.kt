/*
 * Keeps a photo preview for a moment shot in Realm and links it to the shot by the shot's numeric
 * id, not by its slug.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.PhotoGalleryEntity

@RealmClass
open class MomentShotPhoto: RealmModel {

    @PrimaryKey
    var photoPreview: String = ""

    @Index
    var momentShotId: Int = 0

    /**
     * Only the preview survives storage. id comes back as 0 and the thumbnail is empty.
     */
    fun toPhotoGalleryEntity(): PhotoGalleryEntity {
        return PhotoGalleryEntity(
            0,
            imageThumbnail = "",
            imagePreview = photoPreview
        )
    }

    companion object {

        /**
         * Only imagePreview is taken from the entity; its other fields are dropped here.
         */
        fun create(entity: PhotoGalleryEntity, momentShotId: Int): MomentShotPhoto {
            return MomentShotPhoto().also {
                it.momentShotId = momentShotId
                it.photoPreview = entity.imagePreview
            }
        }

    }
}
