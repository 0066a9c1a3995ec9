/*
 * Exposes ProductRepository.getTaxInfo as an Observable of FeaturedPromotionEntity that subscribes
 * on the io scheduler and emits on the provider's ui scheduler.
 */
package app.di

import app.model.FeaturedPromotionEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Observable

class GetFeaturedCollections(private val mFeaturedRepo: ProductRepository,
                             private val mScheduler: BaseSchedulerProvider) {

    fun execute(): Observable<FeaturedPromotionEntity> {
        return mFeaturedRepo.getTaxInfo()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
