/*
 * Network-first photo spot data: each call asks PhotoSpotApi, writes the result to PhotoSpotDao
 * and returns it, and on any error returns what the DAO holds instead, with a null DAO result
 * becoming an empty list.
 */
package com.veldatix.android.data.repository

import app.model.PhotoGalleryEntity
import app.model.PhotoSpotEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.PhotoSpotDao
import com.veldatix.android.data.remote.api.PhotoSpotApi
import io.reactivex.Single

class PhotoSpotRepoImpl(
    private val mPhotoSpotDao: PhotoSpotDao,
    private val mPhotoSpotApi: PhotoSpotApi,
    private val mScheduler: BaseSchedulerProvider
) : PhotoSpotRepository {
    override fun getPhotoSpot(cityId: Int, limit: Int): Single<List<PhotoSpotEntity>> {
        val disk = Single.fromCallable { mPhotoSpotDao.getPhotoSpot(cityId,limit)?: emptyList() }
        // observeOn(io) moves both the result and any error onto the io scheduler, so the DAO
        // write and the fallback read run there.
        val network = mPhotoSpotApi.getPhotoSpot(cityId,limit).observeOn(mScheduler.io())
        return network.map {
            // isClear is true only when limit is Int.MAX_VALUE; a failed write also falls back to
            // the disk read.
            mPhotoSpotDao.savePhotoSpots(it,cityId,limit == Int.MAX_VALUE)
            it
        }.onErrorResumeNext(disk)
    }

    override fun getPhotoSpotGallery(photoSpotId: Int): Single<List<PhotoGalleryEntity>> {
        val disk = Single.fromCallable { mPhotoSpotDao.getPhotoSpotGallery(photoSpotId)?: emptyList() }
        val network = mPhotoSpotApi.getPhotoSpotGallery(photoSpotId).observeOn(mScheduler.io())
        return network.map {
            mPhotoSpotDao.savePhotoSpotGallery(it,photoSpotId)
            it
        }.onErrorResumeNext(disk)
    }
}
