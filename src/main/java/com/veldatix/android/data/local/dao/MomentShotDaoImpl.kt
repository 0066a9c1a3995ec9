/*
 * Caches shoot info sections and their photo galleries in the default Realm. Each save opens a
 * Realm and runs a transaction that deletes the rows sharing the key (parent slug for sections,
 * momentShotId for photos) before inserting, so it replaces the cached data for that key. Reads
 * are deferred through Maybe.fromCallable and copy results out of Realm before closing it. The
 * section read can complete empty, while the gallery read always emits a list.
 */
package com.veldatix.android.data.local.dao

import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.MomentShotPhoto
import com.veldatix.android.data.local.entity.MomentShotSection
import io.realm.Case
import io.realm.Realm
import io.reactivex.Maybe
import app.model.PhotoGalleryEntity
import app.model.ShootInfo

class MomentShotDaoImpl : MomentShotDao {

    override fun saveMomentShot(
        momentShotSection: ShootInfo,
        parentMomentSlug: String,
        force: Boolean
    ) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            writeMomentShotSection(parentMomentSlug, momentShotSection, it)
        }
        realm.close()
    }

    override fun saveMomentShotGallery(photos: List<PhotoGalleryEntity>, momentShotId: Int) {
        val realm = Realm.getDefaultInstance()
        // Each photo is tagged with momentShotId so findMomentShotGallery can query it back by
        // that id; the conversion happens before the transaction opens.
        val photoList = photos.map { MomentShotPhoto.create(it, momentShotId) }
        realm.executeTransaction {
            writeMomentShotPhotos(momentShotId, photoList, it)
        }
        realm.close()
    }

    override fun getMomentShot(
        parentMomentSlug: String,
        momentShotId: Int
    ): Maybe<ShootInfo?> {
        // RxJava's Maybe.fromCallable completes without a value when the callable returns null, so
        // a missing section gives an empty Maybe rather than an error.
        return Maybe.fromCallable { findMomentShot(parentMomentSlug, momentShotId) }
    }

    override fun getMomentShotGallery(momentShotId: Int): Maybe<List<PhotoGalleryEntity>> {
        return Maybe.fromCallable { findMomentShotGallery(momentShotId) }
    }

    companion object {
        private fun findMomentShot(parentMomentSlug: String, momentShotId: Int): ShootInfo? {
            val realm = Realm.getDefaultInstance()

            val result = realm
                .where(MomentShotSection::class.java)
                .equalTo("slug", parentMomentSlug)
                .limit(momentShotId.toLong())
                .findFirst()?.let {
                    // Copy first so the entity is built from a detached object that survives
                    // realm.close().
                    realm.copyFromRealm(it)
                        .toEntity()
                }

            realm.close()

            return result
        }

        private fun findMomentShotGallery(momentShotId: Int): List<PhotoGalleryEntity> {
            val realm = Realm.getDefaultInstance()

            val result = realm
                .where(MomentShotPhoto::class.java)
                .equalTo("momentShotId", momentShotId)
                .findAll()
                ?.let {
                    realm.copyFromRealm(it)
                        .mapTo { it.toPhotoGalleryEntity() }
                }

            realm.close()

            // No stored photos for this id yields an empty list.
            return result.orEmpty()
        }

        private fun writeMomentShotSection(
            parentMomentSlug: String,
            momentShotSection: ShootInfo,
            realm: Realm
        ) {
            // Deletes every section whose slug matches ignoring case, so "Wedding" and "wedding"
            // are both removed before the new section is inserted.
            realm.where(MomentShotSection::class.java)
                .equalTo("slug", parentMomentSlug, Case.INSENSITIVE)
                .findAll()
                .run {
                    deleteAllFromRealm()
                }

            val momentShot = MomentShotSection.create(momentShotSection, parentMomentSlug)
            realm.insert(momentShot)
        }

        private fun writeMomentShotPhotos(
            momentShotId: Int,
            photoList: List<MomentShotPhoto>,
            realm: Realm
        ) {
            // Existing photos for this id are removed first; passing an empty list therefore
            // clears that gallery.
            realm.where(MomentShotPhoto::class.java)
                .equalTo("momentShotId", momentShotId)
                .findAll()
                .run { deleteAllFromRealm() }

            realm.insert(photoList)
        }
    }
}
