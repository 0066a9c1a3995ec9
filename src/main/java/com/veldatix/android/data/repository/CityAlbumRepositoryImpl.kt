/*
 * Loads city albums and album photos network-first through Store, passing each DAO read and API
 * call as an already-built Single and each save as a lambda.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.CityAlbumDao
import com.veldatix.android.data.remote.api.CityAlbumApi
import com.veldatix.android.data.repository.util.Store
import app.model.PhotoGalleryEntity
import app.model.CityAlbumEntity
import io.reactivex.Single

class CityAlbumRepositoryImpl(
    private val mCityAlbumDao: CityAlbumDao,
    private val mCityAlbumApi: CityAlbumApi,
    private val mScheduler: BaseSchedulerProvider
) : CityAlbumRepository {

    override fun getCityAlbum(slug: String, limit: Int): Single<List<CityAlbumEntity>> {
        // The save flag is true only for an unlimited request: limit Int.MAX_VALUE gives true,
        // limit 20 gives false.
        return Store.getNetworkFirstSingle(
            diskGet = mCityAlbumDao.getCityAlbum(slug, limit),
            diskSave = {
                mCityAlbumDao.saveCityAlbum(it, slug, limit == Int.MAX_VALUE)
            },
            api = mCityAlbumApi.getCityAlbum(slug, limit)
        )
    }

    override fun getCityAlbumPhoto(
        slug: String,
        albumId: Int
    ): Single<List<PhotoGalleryEntity>> {
        // Photos are cached by albumId alone; slug is used only in the API request.
        return Store.getNetworkFirstSingle(
            diskGet = mCityAlbumDao.getGallery(albumId),
            diskSave = {
                mCityAlbumDao.saveGallery(it, albumId)
            },
            api = mCityAlbumApi.getCityAlbumPhoto(slug, albumId)
        )
    }
}
