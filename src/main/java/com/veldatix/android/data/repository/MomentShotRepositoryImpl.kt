/*
 * Provides moment-shot info and its photo gallery. For each request it passes a MomentShotDao
 * read, a save lambda and a MomentShotApi call to Store.getNetworkFirstSingle.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.data.local.dao.MomentShotDao
import com.veldatix.android.data.remote.api.MomentShotApi
import com.veldatix.android.data.repository.util.Store
import app.model.PhotoGalleryEntity
import app.model.ShootInfo
import io.reactivex.Single

class MomentShotRepositoryImpl(private val mApi: MomentShotApi, private val mDao: MomentShotDao) :
    MomentShotRepository {
    /**
     * The read and the fetch use both momentSlug and limit, and the save flag is true only when
     * limit equals Int.MAX_VALUE.
     */
    override fun getMomentShot(momentSlug: String, limit: Int): Single<ShootInfo> {
        return Store.getNetworkFirstSingle(
            mDao.getMomentShot(momentSlug, limit),
            { mDao.saveMomentShot(it, momentSlug, limit == Int.MAX_VALUE) },
            mApi.getMomentShot(momentSlug, limit)
        )
    }

    /**
     * The gallery is read, saved and fetched under the same momentShotId.
     */
    override fun getMomentShotGallery(momentShotId: Int): Single<List<PhotoGalleryEntity>> {
        return Store.getNetworkFirstSingle(
            mDao.getMomentShotGallery(momentShotId),
            { mDao.saveMomentShotGallery(it, momentShotId) },
            mApi.getMomentShotGallery(momentShotId)
        )
    }
}
