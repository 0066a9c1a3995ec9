/*
 * Caches moment album sections keyed by slug, and their photos keyed by album id, in the default
 * Realm. Each save runs a companion helper inside one transaction on its own Realm instance, then
 * closes it. Each read opens an instance, copies the matching rows out before closing it and maps
 * them to entities. The public getters wrap those reads in Maybe so the query runs on
 * subscription.
 */
package com.veldatix.android.data.local.dao

import app.model.MomentAlbumSectionEntity
import app.model.PhotoGalleryEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.MomentAlbum
import com.veldatix.android.data.local.entity.MomentAlbumPhoto
import com.veldatix.android.data.local.entity.MomentAlbumSection
import io.reactivex.Maybe
import io.realm.Case
import io.realm.Realm

class MomentAlbumDaoImpl: MomentAlbumDao {
    /**
     * clearExisting is passed straight to saveMomentAlbumSection. With false, earlier sections
     * with the same slug stay next to the new one.
     */
    override fun saveMomentAlbum(albums: MomentAlbumSectionEntity, slug: String, clearExisting: Boolean) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveMomentAlbumSection(clearExisting, slug, albums, it)
        }
        realm.close()
    }

    override fun saveMomentGallery(photos: List<PhotoGalleryEntity>, albumId: Int) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveAlbumPhotos(albumId, photos, it)
        }
        realm.close()
    }

    override fun getMomentAlbum(slug: String, id: Int): Maybe<MomentAlbumSectionEntity?> {
        return Maybe.fromCallable {
            return@fromCallable getMomentAlbumSection(slug, id)
        }
    }

    override fun getMomentGallery(albumId: Int): Maybe<List<PhotoGalleryEntity>> {
        return Maybe.fromCallable {
            return@fromCallable getAlbumPhotos(albumId)
        }
    }

    companion object {
        fun getAlbumPhotos(albumId: Int): List<PhotoGalleryEntity> {

            val  realm = Realm.getDefaultInstance()
            // Filters on the albumId value that saveAlbumPhotos passed to MomentAlbumPhoto.create.
            // Photos cached for other albums are not returned.
            val photosCache = realm.where(MomentAlbumPhoto::class.java).equalTo("albumId", albumId).findAll()
            var photos = listOf<PhotoGalleryEntity>()
            if(photosCache != null) {
                val cachedPhotos = realm.copyFromRealm(photosCache)
                photos = cachedPhotos.mapTo { it.toEntity() }
            }
            realm.close()
            return photos
        }

        fun getMomentAlbumSection(slug: String, id: Int): MomentAlbumSectionEntity? {
            val  realm = Realm.getDefaultInstance()
            // The slug match here is case-sensitive, while saveMomentAlbumSection deletes
            // case-insensitively. For example, a save for "travel" removes a section stored as
            // "Travel", but a lookup for "travel" does not find it.
            val albums = realm.where(MomentAlbumSection::class.java)
                .equalTo("slug", slug)
                .limit(id.toLong())
                .findFirst()
            // When no section matches, a default MomentAlbumSectionEntity is returned instead of
            // null, so getMomentAlbum's Maybe still emits a value rather than completing empty.
            var momentAlbums = MomentAlbumSectionEntity()
            if(albums != null) {
                momentAlbums = realm.copyFromRealm(albums).toEntity()
            }
            realm.close()
            return momentAlbums
        }

        fun saveAlbumPhotos(albumId: Int, photos: List<PhotoGalleryEntity>, realm: Realm) {
            // Replaces photos for this album only, leaving other albums' cached photos in place.
            // An empty list clears the album.
            realm.where(MomentAlbumPhoto::class.java).equalTo("albumId", albumId).findAll().deleteAllFromRealm()
            realm.copyToRealm(photos.mapTo {
                return@mapTo MomentAlbumPhoto.create(it, albumId)
            })
        }

        fun saveMomentAlbumSection(clearExisting: Boolean, slug: String, albums: MomentAlbumSectionEntity, realm: Realm) {
            // When clearExisting is true, MomentAlbumSection rows whose slug matches, ignoring case, are
            // removed first. Otherwise the new section is added next to any existing ones with the
            // same slug.
            if(clearExisting) realm.where(MomentAlbumSection::class.java).equalTo("slug", slug, Case.INSENSITIVE).findAll().deleteAllFromRealm()
            realm.copyToRealm(MomentAlbumSection.create(albums, slug))
        }

    }
}
