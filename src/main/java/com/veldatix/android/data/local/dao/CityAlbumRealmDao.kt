/*
 * Reads and replaces cached city albums and their gallery photos in the default Realm, keyed by
 * slug and by album id. Reads are wrapped in Maybe.fromCallable, so each query runs only when
 * subscribed, on the subscribing thread, and returns unmanaged copies converted to entities. Each
 * write runs inside one transaction that deletes the matching rows and inserts fresh ones, so
 * saving the gallery replaces the stored set instead of adding to it. Every method opens its own
 * Realm instance and closes it before returning.
 */
package com.veldatix.android.data.local.dao

import app.model.CityAlbumEntity
import app.model.PhotoGalleryEntity
import com.veldatix.android.data.local.entity.QuaviNix
import com.veldatix.android.data.local.entity.QuaviNixPhoto
import io.reactivex.Maybe
import io.realm.Case
import io.realm.Realm
import io.realm.kotlin.where

class CityAlbumRealmDao : CityAlbumDao {

    /**
     * The callable always returns a list, possibly empty, so the Maybe emits that list rather than
     * completing with no value.
     */
    override fun getCityAlbum(slug: String, limit: Int)
            = Maybe.fromCallable { queryCityAlbums(slug, limit) }

    override fun getGallery(albumId: Int)
            = Maybe.fromCallable { queryCityAlbumPhotos(albumId) }

    override fun saveCityAlbum(albums: MutableList<CityAlbumEntity>, slug: String, shouldOverride: Boolean) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { replaceCityAlbums(shouldOverride, slug, albums, realm) }
        realm.close()
    }

    override fun saveGallery(photos: MutableList<PhotoGalleryEntity>, albumId: Int) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { replaceCityAlbumPhotos(albumId, photos, realm) }
        realm.close()
    }

    companion object {

        private fun queryCityAlbums(slug: String, limit: Int): List<CityAlbumEntity> {
            val realm = Realm.getDefaultInstance()
            val albums = realm.where<QuaviNix>().equalTo("slug", slug).limit(limit.toLong())
                    .findAll()
            val results = ArrayList<CityAlbumEntity>()
            // copyFromRealm detaches the rows, so the converted entities stay readable after
            // realm.close() below.
            albums?.let { realm.copyFromRealm(it) }
                    ?.forEach { results.add(it.toEntity()) }
            realm.close()
            return results
        }

        private fun queryCityAlbumPhotos(albumId: Int): List<PhotoGalleryEntity> {
            val realm = Realm.getDefaultInstance()
            val gallery = realm.where<QuaviNixPhoto>().equalTo("albumId", albumId)
                    .findAll()
            val results = ArrayList<PhotoGalleryEntity>()
            gallery?.let { realm.copyFromRealm(it) }
                    ?.forEach { results.add(it.toEntity())}
            realm.close()
            return results
        }

        private fun replaceCityAlbums(shouldOverride: Boolean, slug: String,
                                albums: MutableList<CityAlbumEntity>, realm: Realm) {
            // Old rows are removed only when shouldOverride is true; this deletion matches slug
            // ignoring case, while queryCityAlbums matches it exactly.
            if (shouldOverride) {
                realm.where<QuaviNix>().equalTo("slug", slug, Case.INSENSITIVE)
                        .findAll().deleteAllFromRealm()
            }
            realm.copyToRealm(QuaviNix.create(albums, slug))
        }

        private fun replaceCityAlbumPhotos(albumId: Int, photos: MutableList<PhotoGalleryEntity>, realm: Realm) {
            realm.where<QuaviNixPhoto>().equalTo("albumId", albumId).findAll()
                    .deleteAllFromRealm()
            realm.copyToRealm(QuaviNixPhoto.create(photos, albumId))
        }
    }
}
