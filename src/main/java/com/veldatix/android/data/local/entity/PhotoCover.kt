/*
 * Holds a cover photo's id, thumbnail and preview as a Realm object and maps it to and from
 * PhotoGalleryEntity, one at a time or as lists. The list helpers call the single-item create and
 * toEntity for each element in order.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.PhotoGalleryEntity

@RealmClass
open class PhotoCover : RealmModel {
    var id = 0
    var imageThumbnail = ""
    var imagePreview = ""

    /**
     * Only id, preview and thumbnail come from fields; the second argument is not stored here, so
     * it does not survive a round trip.
     */
    fun toEntity() = PhotoGalleryEntity(
        id,
        "",
        imagePreview,
        imageThumbnail
    )

    companion object {
        fun create(entity: PhotoGalleryEntity) = PhotoCover().apply {
            id = entity.id
            imageThumbnail = entity.imageThumbnail
            imagePreview = entity.imagePreview
        }

        // A null list gives an empty result rather than null.
        fun toEntity(list: List<PhotoCover>?): List<PhotoGalleryEntity> {
            val entities = ArrayList<PhotoGalleryEntity>()
            list?.forEach {
                entities.add(it.toEntity())
            }
            return entities
        }

        fun create(entityList: List<PhotoGalleryEntity>): RealmList<PhotoCover> {
            val realmList = RealmList<PhotoCover>()
            entityList.forEach {
                realmList.add(create(it))
            }
            return realmList
        }
    }
}
