/*
 * Fetches credit history and totals from CreditApi, mirrors each successful response into
 * CreditDao, and falls back to the DAO when a request or save fails.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.CreditDao
import com.veldatix.android.data.remote.api.CreditApi
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import app.model.CreditEntity
import app.model.TotalCreditEntity

class CreditRepoImpl(
    private val mCreditDao: CreditDao,
    private val mCreditApi: CreditApi,
    private val mSchedulers: BaseSchedulerProvider
) : CreditRepository {

    override fun getCreditHistory(): Observable<List<CreditEntity>> {
        // A null from the DAO becomes an empty list, since RxJava 2 rejects null values from
        // fromCallable.
        val disk = Observable.fromCallable { mCreditDao.getCredits() ?: listOf() }
        val network = mCreditApi.getCreditHistory().map {
            mCreditDao.saveCredits(it)
            it
        }.toObservable().onErrorResumeNext(disk)

        return  network
    }

    override fun getTotalCredit(): Observable<TotalCreditEntity?> {
        val disk = Maybe.fromCallable { mCreditDao.getTotalCredit() }
            .toObservable()
        val network = mCreditApi.getTotalCredit()
            .subscribeOn(mSchedulers.io())
            .map {
                mCreditDao.saveTotalCredit(it)
                it
            }.toObservable()
            .onErrorResumeNext(disk)

        // Emits the cached total first, then the network total; a missing cached total emits
        // nothing, and a network failure emits the cache again.
        return Observable.concat(disk, network)
            .onErrorResumeNext(Observable.empty())
    }

    override fun refreshCredit() {
        mCreditDao.clearCredits()
    }
}
