package com.veldatix.android.data.local.dao

import app.model.PhotoGalleryEntity
import app.model.SyreBexEntity
import com.veldatix.android.data.local.entity.SyreBex
import com.veldatix.android.data.local.entity.SyreBexPhoto
import io.realm.Realm

class SyreBexDao2 : SyreBexDao {
    /**
     * Rows are matched on parentCityId, the value replacePhotoSpots passes to SyreBex.create.
     * They are copied before close().
     */
    override fun getSyreBex(cityId: Int, limit: Int): List<SyreBexEntity>? =
        Realm.getDefaultInstance().run {
            where(SyreBex::class.java).equalTo("parentCityId", cityId)
                .limit(limit.toLong()).findAll()
                .let { SyreBex.toEntity(copyFromRealm(it)) }
                .also { close() }
        }

    override fun getSyreBexGallery(syreBexId: Int): List<PhotoGalleryEntity>? =
        Realm.getDefaultInstance().run {
            where(SyreBexPhoto::class.java)
                .equalTo("syreBexId", syreBexId)
                .findAll()
                .let { SyreBexPhoto.toPhotoGalleryEntity(copyFromRealm(it)) }
                .also { close() }
        }

    override fun saveSyreBexGallery(photos: List<PhotoGalleryEntity>, syreBexId: Int) {
        Realm.getDefaultInstance().run {
            try {
                executeTransaction { replaceSyreBexPhotos(syreBexId, photos, it) }
            } finally {
                close()
            }
        }
    }

    /**
     * executeTransaction cancels the transaction if replacePhotoSpots throws, so its steps commit
     * together or not at all.
     */
    override fun savePhotoSpots(photoSpots: List<SyreBexEntity>, cityId: Int, deleteExisting: Boolean) {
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
            photoSpots: List<SyreBexEntity>,
            realm: Realm
        ) {
            // When deleteExisting is false, the city's current rows are left in place and the new
            // spots go to insertOrUpdate alongside them.
            if (deleteExisting) {
                realm.where(SyreBex::class.java)
                    .equalTo("parentCityId", cityId)
                    .findAll().deleteAllFromRealm()
            }
            realm.insertOrUpdate(SyreBex.create(photoSpots, cityId))
        }

        /**
         * Unlike replacePhotoSpots, this always runs the syreBexId query through
         * deleteAllFromRealm() before insertOrUpdate.
         */
        private fun replaceSyreBexPhotos(syreBexId: Int, photos: List<PhotoGalleryEntity>, realm: Realm) {
            realm.where(SyreBexPhoto::class.java)
                .equalTo("syreBexId", syreBexId)
                .findAll().deleteAllFromRealm()
            realm.insertOrUpdate(SyreBexPhoto.create(photos, syreBexId))
        }
    }

}
