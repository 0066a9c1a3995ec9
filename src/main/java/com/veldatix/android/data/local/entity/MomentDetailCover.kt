/*
 * Holds one cover image of a moment detail as a Realm object, copied from and back to
 * PhotoGalleryEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.PhotoGalleryEntity

@RealmClass
open class MomentDetailCover : RealmModel {

    var id = 0
    var imageThumbnail: String
    var imagePreview: String

    init {
        imageThumbnail = ""
        imagePreview = ""
    }

    companion object {

        fun create(momentDetailCoverEntity: PhotoGalleryEntity) = MomentDetailCover()
                .apply {
                    id = momentDetailCoverEntity.id
                    imageThumbnail = momentDetailCoverEntity.imageThumbnail
                    imagePreview = momentDetailCoverEntity.imagePreview
                }
    }

    /**
     * The second argument is always an empty string because create never reads that value, so a
     * round trip through create and toEntity loses whatever the entity held there.
     */
    fun toEntity() = PhotoGalleryEntity(
            id,
            "",
            imagePreview,
            imageThumbnail
    )
}
