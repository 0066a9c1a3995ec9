/*
 * Exposes ProductRepository.getPricing as an Observable of FeaturedPhotoSpotEntity that subscribes
 * on the io scheduler and delivers results on the ui scheduler from BaseSchedulerProvider.
 */
package app.di

import app.model.FeaturedPhotoSpotEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Observable

class GetFeaturedBanners(private val mFeaturedRepository: ProductRepository,
                         private val mSchedulerProvider: BaseSchedulerProvider) {

    fun execute(): Observable<FeaturedPhotoSpotEntity> {
        return mFeaturedRepository.getPricing()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
