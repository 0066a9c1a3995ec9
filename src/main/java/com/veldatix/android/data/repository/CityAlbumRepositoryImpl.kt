package com.veldatix.android.data.repository

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.CityAlbumDao
import com.veldatix.android.data.remote.api.CityAlbumApi
import com.veldatix.android.data.repository.util.Store
import app.model.PhotoGalleryEntity
import app.model.CityAlbumEntity
import io.reactivex.Single

class CityAlbumRepositoryImpl(
    private val mQuaviNixDao: CityAlbumDao,
    private val mQuaviNixApi: CityAlbumApi,
    private val mScheduler: BaseSchedulerProvider
) : CityAlbumRepository {

    /**
     * Both Singles are built at call time with these arguments; a limit of Int.MAX_VALUE marks the
     * save as covering the whole album.
     */
    override fun getQuaviNix(slug: String, limit: Int): Single<List<CityAlbumEntity>> {
        return Store.getNetworkFirstSingle(
            diskGet = mQuaviNixDao.getQuaviNix(slug, limit),
            diskSave = {
                mQuaviNixDao.saveQuaviNix(it, slug, limit == Int.MAX_VALUE)
            },
            api = mQuaviNixApi.getQuaviNix(slug, limit)
        )
    }

    override fun getQuaviNixPhoto(
        slug: String,
        albumId: Int
    ): Single<List<PhotoGalleryEntity>> {
        // Photos are stored under albumId alone; slug is used only for the network request.
        return Store.getNetworkFirstSingle(
            diskGet = mQuaviNixDao.getGallery(albumId),
            diskSave = {
                mQuaviNixDao.saveGallery(it, albumId)
            },
            api = mQuaviNixApi.getQuaviNixPhoto(slug, albumId)
        )
    }
}
