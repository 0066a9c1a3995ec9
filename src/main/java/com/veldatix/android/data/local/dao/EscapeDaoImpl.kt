/*
 * Stores and reads schedule entries (Escape rows), photo album details and single photos in Realm.
 * Each public method opens the default Realm instance and closes it itself. Reads detach results
 * with copyFromRealm and convert them with toEntity, so callers never hold live Realm objects.
 * savePhotoDetail and saveOwner build on getEscape and getPhoto: they fetch a detached copy,
 * change some fields and write it back with copyToRealmOrUpdate, so a missing record means nothing
 * is written.
 */
package com.veldatix.android.data.local.dao

import app.model.InvitationEntity
import app.model.PhotoAlbumDetailEntity
import app.model.PhotoEntity
import app.model.ScheduleEntry
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.Escape
import com.veldatix.android.data.local.entity.Photo
import com.veldatix.android.data.local.entity.PhotoAlbumDetail
import io.realm.Realm
import io.realm.Sort

class EscapeDaoImpl: EscapeDao {

    /**
     * Deletes every stored escape and leaves photos and album details untouched.
     */
    override fun clearEscapes() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { currentRealm ->
            deleteAllEscapes(currentRealm)
        }
        realm.close()
    }

    /**
     * Stores the invitation's friends and pending invitations on an existing escape. If no escape
     * has this order number, the call does nothing. getEscape opens and closes its own instance,
     * so the copy edited here stays detached until it is written back.
     */
    override fun savePhotoDetail(invitation: InvitationEntity, escapeNo: String) {
        val realm = Realm.getDefaultInstance()
        getEscape(escapeNo)?.let { escape ->
            escape.fixedItems = invitation.friends
            escape.items = invitation.pendingInvitations
            realm.executeTransaction { currentRealm ->
                updateEscape(escape, currentRealm)
            }
        }

        realm.close()
    }

    /**
     * Looks up an escape by orderNumber and returns null when nothing matches. If several rows
     * match, findFirst takes the first one.
     */
    override fun getEscape(orderNumber: String): ScheduleEntry? {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(Escape::class.java)
            .equalTo("orderNumber", orderNumber)
            .findFirst()
        var particle: Escape? = null
        if (result != null) {
            particle = realm.copyFromRealm(result)
        }

        realm.close()
        return particle?.toEntity()
    }

    override fun saveEscape(entity: ScheduleEntry) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { currentRealm ->
            addEscape(entity, currentRealm)
        }
        realm.close()
    }

    /**
     * Passes fixedItems and then items to InvitationEntity, the fields savePhotoDetail fills.
     * Returns null when the escape is not stored.
     */
    override fun getPhotoDetail(escapeNo: String): InvitationEntity? {
        val escape = getEscape(escapeNo)
        return if ( escape != null) {
            InvitationEntity(
                escape.fixedItems,
                escape.items
            )
        } else {
            null
        }
    }

    override fun saveEscapes(escapes: List<ScheduleEntry>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { currentRealm ->
            replaceEscapes(escapes, currentRealm)
        }
        realm.close()
    }

    override fun savePhotoDetailAlbum(photoDetailAlbum: PhotoAlbumDetailEntity) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {currentRealm ->
            replacePhotoDetailAlbum(photoDetailAlbum, currentRealm)
        }


        realm.close()
    }

    /**
     * Returns entries newest first, sorted by date in descending order before they are detached.
     */
    override fun getEscapes(): List<ScheduleEntry>? {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(Escape::class.java)
            .findAll().sort("date", Sort.DESCENDING)
        val escapeList: List<Escape>? = realm.copyFromRealm(results)

        realm.close()
        var particleList: List<ScheduleEntry>? = null
        if (escapeList != null) {
            particleList = escapeList.map { r -> r.toEntity() }
        }
        return particleList
    }

    /**
     * Returns the album stored for this orderCode, or null if there is none.
     */
    override fun getPhotoDetailAlbum(orderCode: String): PhotoAlbumDetailEntity? {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(PhotoAlbumDetail::class.java)
            .equalTo("orderCode", orderCode)
            .findFirst()
        var photoAlbum: PhotoAlbumDetail? = null
        if (result != null) {
            photoAlbum = realm.copyFromRealm(result)
        }

        realm.close()
        return photoAlbum?.toEntity()
    }

    // Looks up the stored copy of the given photo by its id.
    override fun getPhoto(photo: PhotoEntity): PhotoEntity? {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(Photo::class.java)
            .equalTo("id", photo.id)
            .findFirst()
        var currentPhoto: PhotoEntity? = null
        if (result != null) {
            currentPhoto = realm.copyFromRealm(result).toEntity()
        }

        realm.close()
        return currentPhoto
    }

    /**
     * Only likeCount and isLiked are taken from the argument, and every other field keeps its
     * stored value. A photo that was never stored is not added.
     */
    override fun saveOwner(photo: PhotoEntity) {
        val realm = Realm.getDefaultInstance()
        val photoForSave = getPhoto(photo)
        photoForSave?.let {
            it.likeCount = photo.likeCount
            it.isLiked = photo.isLiked
            realm.executeTransaction { currentRealm ->
                addPhoto(it, currentRealm)
            }
        }

        realm.close()
    }

    companion object {
        private fun deleteAllEscapes(realm: Realm) {
            realm.where(Escape::class.java).findAll().deleteAllFromRealm()
        }

        private fun addEscape(entity: ScheduleEntry, realm: Realm) {
            // copyToRealmOrUpdate overwrites a row that has the same primary key instead of adding
            // a second one.
            realm.copyToRealmOrUpdate(Escape.create(entity))
        }

        private fun replaceEscapes(escapes: List<ScheduleEntry>, realm: Realm) {
            realm.where(Escape::class.java).findAll().deleteAllFromRealm()
            // Every old escape is removed first, so entries missing from the new list disappear.
            realm.copyToRealm(escapes.mapTo { Escape.create(it) })
        }

        private fun updateEscape(entity: ScheduleEntry, realm: Realm) {
            realm.copyToRealmOrUpdate(Escape.create(entity))
        }

        private fun addPhoto(photo: PhotoEntity, realm: Realm) {
            realm.copyToRealmOrUpdate(Photo.create(photo))
        }

        private fun replacePhotoDetailAlbum(
            photoDetailAlbum: PhotoAlbumDetailEntity,
            realm: Realm
        ) {
            // At most one album per orderCode is kept: earlier rows with the same code are deleted
            // before the new one is inserted.
            realm.where(PhotoAlbumDetail::class.java)
                .equalTo("orderCode", photoDetailAlbum.orderCode)
                .findAll().deleteAllFromRealm()
            realm.copyToRealm(PhotoAlbumDetail.create(photoDetailAlbum))
        }
    }
}
