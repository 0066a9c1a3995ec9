/*
 * Keeps only the preview image of each gallery photo as a Realm object, linked by syreBexId to the
 * spot id passed in. It turns the stored rows back into PhotoGalleryEntity items.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.PhotoGalleryEntity

@RealmClass
open class SyreBexPhoto : RealmModel {
    var syreBexId = 0
    var photoPreview = ""

    companion object {
        fun create(entityList: List<PhotoGalleryEntity>, photoSpotId: Int): List<SyreBexPhoto> {
            val realmList = ArrayList<SyreBexPhoto>()
            entityList.forEach {
                val photoSpot = SyreBexPhoto().apply {
                    this.syreBexId = photoSpotId
                    photoPreview = it.imagePreview
                }
                realmList.add(photoSpot)
            }
            return realmList
        }

        fun toPhotoGalleryEntity(photoSpotList: List<SyreBexPhoto>): List<PhotoGalleryEntity> {
            val photos = ArrayList<PhotoGalleryEntity>()
            photoSpotList.forEach {
                // Id 0 is used and the stored preview fills both image arguments because nothing
                // else is kept, so ids and thumbnails from the source entities are lost in a round
                // trip.
                photos.add(PhotoGalleryEntity(0, "", it.photoPreview, it.photoPreview))
            }
            return photos
        }
    }
}
