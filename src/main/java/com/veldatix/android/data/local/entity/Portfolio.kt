/*
 * Stores one portfolio photo in Realm and converts it to and from PhotoGalleryEntity. The
 * companion's create overloads build a single item or a plain list, and createRealmList builds a
 * RealmList. Each of these stamps the same slug on every item, and toEntities maps items back
 * through toEntity.
 */
package com.veldatix.android.data.local.entity

import app.model.PhotoGalleryEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Portfolio : RealmModel {

    /**
     * slug has no counterpart here, so it is lost when a photo is converted to an entity.
     */
    fun toEntity(): PhotoGalleryEntity {
        return PhotoGalleryEntity().also {
            it.id = id
            it.imagePreview = imagePreview
            it.imageThumbnail = imageThumbnail
        }
    }

    open var id: Int = 0

    open var imagePreview: String = ""

    open var imageThumbnail: String = ""

    open var slug: String = ""

    companion object {
        @JvmStatic
        fun create(entity: PhotoGalleryEntity, slug: String = ""): Portfolio {
            return Portfolio().apply {
                id = entity.id
                imagePreview = entity.imagePreview
                imageThumbnail = entity.imageThumbnail
                this.slug = slug
            }
        }

        @JvmStatic
        fun create(photos: List<PhotoGalleryEntity>?, slug: String = ""): List<Portfolio> {
            val albumPhotos = mutableListOf<Portfolio>()
            photos?.forEach {
                albumPhotos.add(create(it, slug))
            }

            return albumPhotos
        }

        @JvmStatic
        fun createRealmList(photos: List<PhotoGalleryEntity>?, slug: String = ""): RealmList<Portfolio> {
            val albumPhotos = RealmList<Portfolio>()
            photos?.forEach {
                albumPhotos.add(create(it, slug))
            }

            return albumPhotos
        }

        @JvmStatic
        fun toEntities(photos: List<Portfolio>?): List<PhotoGalleryEntity> {
            val albumPhotos = mutableListOf<PhotoGalleryEntity>()
            photos?.forEach {
                albumPhotos.add(it.toEntity())
            }

            return albumPhotos
        }
    }
}
