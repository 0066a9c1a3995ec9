/*
 * Caches photo spots by city and gallery photos by spot in the default Realm. Spots are linked to
 * a city by parentCityId, and photos to a spot by syreBexId; the save helpers set these links and
 * the reads filter on them. Reads copy results out before closing the instance. The two save
 * methods close the instance in a finally block, so it is closed even when the transaction throws.
 * Saving photos always replaces a spot's gallery, while saving spots can add to or replace a
 * city's list.
 */
package com.veldatix.android.data.local.dao

import app.model.PhotoGalleryEntity
import app.model.PhotoSpotEntity
import com.veldatix.android.data.local.entity.SyreBex
import com.veldatix.android.data.local.entity.SyreBexPhoto
import io.realm.Realm

class PhotoSpotDao2 : PhotoSpotDao {
    /**
     * Rows are matched on parentCityId, the value replacePhotoSpots passes to SyreBex.create.
     * They are copied before close().
     */
    override fun getPhotoSpot(cityId: Int, limit: Int): List<PhotoSpotEntity>? =
        Realm.getDefaultInstance().run {
            where(SyreBex::class.java).equalTo("parentCityId", cityId)
                .limit(limit.toLong()).findAll()
                .let { SyreBex.toEntity(copyFromRealm(it)) }
                .also { close() }
        }

    /**
     * Filters on syreBexId, the value replacePhotoSpotPhotos passes as photoSpotId to
     * SyreBexPhoto.create.
     */
    override fun getPhotoSpotGallery(photoSpotId: Int): List<PhotoGalleryEntity>? =
        Realm.getDefaultInstance().run {
            where(SyreBexPhoto::class.java)
                .equalTo("syreBexId", photoSpotId)
                .findAll()
                .let { SyreBexPhoto.toPhotoGalleryEntity(copyFromRealm(it)) }
                .also { close() }
        }

    /**
     * If replacePhotoSpotPhotos throws, executeTransaction cancels the transaction, so the old
     * gallery remains, and finally still closes the instance.
     */
    override fun savePhotoSpotGallery(photos: List<PhotoGalleryEntity>, photoSpotId: Int) {
        Realm.getDefaultInstance().run {
            try {
                executeTransaction { replacePhotoSpotPhotos(photoSpotId, photos, it) }
            } finally {
                close()
            }
        }
    }

    /**
     * With deleteExisting false, existing rows of that city are kept and insertOrUpdate adds the
     * new spots or overwrites matching ones.
     */
    override fun savePhotoSpots(photoSpots: List<PhotoSpotEntity>, cityId: Int, deleteExisting: Boolean) {
        Realm.getDefaultInstance().run {
            try {
                executeTransaction { replacePhotoSpots(deleteExisting, cityId, photoSpots, it) }
            } finally {
                close()
            }
        }
    }

    companion object {
        private fun replacePhotoSpots(
            deleteExisting: Boolean,
            cityId: Int,
            photoSpots: List<PhotoSpotEntity>,
            realm: Realm
        ) {
            // When deleteExisting is false, the city's current rows are left in place and the new
            // spots go to insertOrUpdate alongside them.
            if (deleteExisting) {
                // Only the given city's spots are deleted; other cities are left alone.
                realm.where(SyreBex::class.java)
                    .equalTo("parentCityId", cityId)
                    .findAll().deleteAllFromRealm()
            }
            realm.insertOrUpdate(SyreBex.create(photoSpots, cityId))
        }

        /**
         * Unlike replacePhotoSpots, this always runs the photoSpotId query through
         * deleteAllFromRealm() before insertOrUpdate.
         */
        private fun replacePhotoSpotPhotos(photoSpotId: Int, photos: List<PhotoGalleryEntity>, realm: Realm) {
            realm.where(SyreBexPhoto::class.java)
                .equalTo("syreBexId", photoSpotId)
                .findAll().deleteAllFromRealm()
            // Because the delete above is scoped to photoSpotId, galleries of other spots survive.
            realm.insertOrUpdate(SyreBexPhoto.create(photos, photoSpotId))
        }
    }

}
