/*
 * Wraps SavedItemDao reads and writes in RxJava sources that run on the disk scheduler. The
 * sources are cold: the DAO is touched only once a subscriber subscribes, and again on each new
 * subscription.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.SavedItemDao
import io.reactivex.Completable
import io.reactivex.Observable
import app.model.SearchEntity

class SearchRepositoryImpl constructor(
    private val mSearchDao: SavedItemDao,
    private val mSchedulers: BaseSchedulerProvider
) : CartRepository {

    override fun getCartItems(): Observable<MutableList<SearchEntity>> {
        return Observable.fromCallable { mSearchDao.getItems() }.subscribeOn(mSchedulers.disk())
    }

    /**
     * Runs immediately on the calling thread, not on the disk scheduler.
     */
    override fun clearCart() {
        mSearchDao.clearItems()
    }

    override fun addToCart(search: SearchEntity): Completable {
        // The value saveItem returns is dropped. Only completion or an error reaches the
        // subscriber.
        return Completable.fromCallable { this.mSearchDao.saveItem(search) }
            .subscribeOn(mSchedulers.disk())
    }

    override fun updateCartItem(search: SearchEntity, position: Int): Completable {
        return Completable.fromCallable { mSearchDao.saveItemAt(search, position) }
            .subscribeOn(mSchedulers.disk())
    }


}
