/*
 * Caches a photo's metadata in Realm, keyed by id, including its like state, like count and
 * download flag. It converts to and from PhotoEntity, and the list form of create converts each
 * entity with the single form while keeping their order.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.PhotoEntity

@RealmClass
open class Photo : RealmModel {

    @PrimaryKey
    var id: Int = 0
    var isDownloaded: Boolean = false
    /**
     * Named liked here but mapped to and from isLiked on PhotoEntity.
     */
    var liked: Boolean = false
    var name: String = ""
    var imageThumbnail: String = ""
    var imagePreview: String = ""
    var likeCount: Int = 0

    fun toEntity(): PhotoEntity {
        return PhotoEntity(
            id = this.id,
            isDownloaded = this.isDownloaded,
            isLiked = this.liked,
            name = this.name,
            imageThumbnail = this.imageThumbnail,
            imagePreview = this.imagePreview,
            likeCount = this.likeCount
        )
    }

    companion object {
        @JvmStatic
        fun create(entity: PhotoEntity): Photo {
            return Photo().also {
                it.id = entity.id
                it.isDownloaded = entity.isDownloaded
                it.liked = entity.isLiked
                it.name = entity.name
                it.imageThumbnail = entity.imageThumbnail
                it.imagePreview = entity.imagePreview
                it.likeCount = entity.likeCount
            }
        }

        @JvmStatic
        fun create(entities: List<PhotoEntity>): List<Photo> {
            return entities.map { create(it) }.toList()
        }

    }

}
