/*
 * Loads a promotion's detail stream from ProductRepository by id, on the io and ui schedulers.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Observable
import app.model.PromotionDetailEntity

class GetFeaturedUseCase(
    private val mFeaturedRepo: ProductRepository,
    private val mScheduler: BaseSchedulerProvider,
) {

    companion object {
        private const val ERROR_NO_PROMO_ID = "ERROR_NO_PROMO_ID"
    }

    fun getFeaturedPromo(promoId: Int): Observable<PromotionDetailEntity> {
        // An id of 0 never reaches the repository. The error with message ERROR_NO_PROMO_ID is
        // emitted at once on the subscribing thread, because no schedulers are applied to it.
        return if (promoId == 0) {
            Observable.error(Throwable(ERROR_NO_PROMO_ID))
        } else {
            mFeaturedRepo.getProductDetail(promoId)
                .subscribeOn(mScheduler.io())
                .observeOn(mScheduler.ui())
        }
    }
}
