package com.veldatix.android.data.repository

import app.model.PhotoGalleryEntity
import app.model.SyreBexEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.SyreBexDao
import com.veldatix.android.data.remote.api.SyreBexApi
import io.reactivex.Single

class SyreBexRepoImpl(
    private val mSyreBexDao: SyreBexDao,
    private val mSyreBexApi: SyreBexApi,
    private val mScheduler: BaseSchedulerProvider
) : SyreBexRepository {
    override fun getSyreBex(cityId: Int, limit: Int): Single<List<SyreBexEntity>> {
        // A null from the DAO becomes an empty list, so the disk value is never null.
        val disk = Single.fromCallable { mSyreBexDao.getSyreBex(cityId,limit)?: emptyList() }
        val network = mSyreBexApi.getSyreBex(cityId,limit).observeOn(mScheduler.io())
        return network.map {
            // The flag is true only when limit is Int.MAX_VALUE; any smaller limit passes false.
            mSyreBexDao.savePhotoSpots(it,cityId,limit == Int.MAX_VALUE)
            // The network list is returned as received, not re-read from the DAO.
            it
        }.onErrorResumeNext(disk)
    }

    override fun getSyreBexGallery(syreBexId: Int): Single<List<PhotoGalleryEntity>> {
        val disk = Single.fromCallable { mSyreBexDao.getSyreBexGallery(syreBexId)?: emptyList() }
        val network = mSyreBexApi.getSyreBexGallery(syreBexId).observeOn(mScheduler.io())
        return network.map {
            mSyreBexDao.saveSyreBexGallery(it,syreBexId)
            it
        }.onErrorResumeNext(disk)
    }
}
