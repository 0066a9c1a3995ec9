/*
 * Stores one photo of a moment as a Realm object and maps it both ways to MomentDetailPhotoEntity.
 * Besides the single-item create and toEntity, the companion has list versions that MomentDetail
 * uses for its photos field. Both list versions build a fresh list, keep the input order and
 * return an empty list, never null, for null input.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.MomentDetailPhotoEntity

@RealmClass
open class MomentDetailPhoto : RealmModel {

    var id = 0
    var momentId = 0
    var title: String
    var imagePreview: String
    var imageThumbnail: String

    init {
        title = ""
        imagePreview = ""
        imageThumbnail = ""
    }

    fun toEntity() = MomentDetailPhotoEntity(
            id = id,
            momentId = momentId,
            title = title,
            imagePreview = imagePreview,
            imageThumbnail = imageThumbnail
    )

    companion object {

        fun create(momentDetailPhotoEntity: MomentDetailPhotoEntity) = MomentDetailPhoto()
                .apply {
                    id = momentDetailPhotoEntity.id
                    momentId = momentDetailPhotoEntity.momentId
                    title = momentDetailPhotoEntity.title
                    imagePreview = momentDetailPhotoEntity.imagePreview
                    imageThumbnail = momentDetailPhotoEntity.imageThumbnail
                }

        // Each entity goes through the single-item create, so the returned RealmList is new and
        // unmanaged; for example, three entities give three photos in the same order.
        fun create(momentDetailPhotoEntityList: List<MomentDetailPhotoEntity>?): RealmList<MomentDetailPhoto> {
            val momentDetailPhotoRealmList = RealmList<MomentDetailPhoto>()
            momentDetailPhotoEntityList?.forEach {
                momentDetailPhotoRealmList.add(create(it))
            }

            return momentDetailPhotoRealmList
        }

        // It takes any List, so a RealmList can be passed directly; a null list gives an empty
        // mutable list.
        fun toEntity(momentDetailPhotoRealmList: List<MomentDetailPhoto>?): MutableList<MomentDetailPhotoEntity> {
            val momentDetailPhotoEntityList = mutableListOf<MomentDetailPhotoEntity>()
            momentDetailPhotoRealmList?.forEach {
                momentDetailPhotoEntityList.add(it.toEntity())
            }

            return momentDetailPhotoEntityList
        }
    }
}
