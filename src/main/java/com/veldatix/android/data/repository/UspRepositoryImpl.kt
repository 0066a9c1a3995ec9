/*
 * Serves listings for a slug network first, caching each fetched list in ListingDao. When anything
 * in that path fails, it falls back to the cached list.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.ListingDao
import com.veldatix.android.data.remote.api.UserPhotoListApi
import io.reactivex.Observable
import io.reactivex.Single
import app.model.UspEntity

class UspRepositoryImpl(
    private val mUspDao: ListingDao,
    private val mUspApi: UserPhotoListApi,
    private val mScheduler: BaseSchedulerProvider
) : UspRepository {

    /**
     * Reads the cached listings for the slug and turns any DAO error into SEException. The read is
     * deferred until subscription, so it runs only when the API path has failed.
     */
    fun getUspDisk(slug: String): Observable<List<UspEntity>> =
        Single.fromCallable { mUspDao.getListings(slug) }
            .onErrorResumeNext { Single.error(SEException()) }
            .toObservable()


    override fun getUsp(slug: String, page: String): Observable<List<UspEntity>> {
        val disk = getUspDisk(slug)
        val api = mUspApi.fetchUserPhotos(slug, page)
            .observeOn(mScheduler.io())
            .map { uspList ->
                // keep the fresh list so it can be served from disk later
                mUspDao.saveListings(uspList, slug)
                uspList
            }

        // Any error from the API or from saveListings switches to the disk listing for the slug.
        // That listing ignores page, so it returns whatever was last saved for the slug.
        return api
            .onErrorResumeNext(disk)
    }
}
