/*
 * Supplies a photographer profile as an Observable that first emits the locally stored item. It
 * then emits the network result after storing it locally. Any error ends the stream without
 * reaching subscribers, and entities whose id is 0 are dropped.
 */
package com.veldatix.android.data.repository

import app.model.PhotographerProfileEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import com.veldatix.android.data.local.dao.ItemLookupDao
import com.veldatix.android.data.remote.api.PhotographerProfileApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PhotographerRepositoryImpl(
    private val mPhotographerApi: PhotographerProfileApi,
    private val mPhotographerDao:ItemLookupDao
):PhotographerProfileRepository {
    override fun getPhotographerProfile(photographerId: Int): Observable<PhotographerProfileEntity> {
        // fromCallable defers the DAO read until subscription. A missing row becomes a
        // default-constructed entity, which the filter drops if its id is 0.
        val disk = Observable.fromCallable {
            mPhotographerDao.getItem(photographerId) ?: PhotographerProfileEntity()
        }

        // The first observeOn moves the save and re-read onto the io scheduler. The second
        // delivers the result on the Android main thread.
        val network = mPhotographerApi.photographerProfile(photographerId)
            .observeOn(Schedulers.io())
            .map { escapes ->
                mPhotographerDao.saveItem(escapes)
                mPhotographerDao.getItem(photographerId) ?: PhotographerProfileEntity()
            }
            .observeOn(AndroidSchedulers.mainThread())

        // Cached data is listed before network data; errors give Observable.empty() instead of surfacing,
        // and entities with id 0 are filtered out.
        return Observable.concat(disk, network)
            .onErrorResumeNext(Observable.empty())
            .filter { pg -> pg.id != 0 }
    }
}
