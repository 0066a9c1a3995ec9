package app.di

import app.model.ProductOffersEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Single

/**
 * Reads getProductsOffers, applying subscribeOn with the io scheduler first and then observeOn with the ui
 * scheduler.
 */
class GetProductsOffers(private val mFeaturedRepository: ProductRepository,
                        private val mSchedulerProvider: BaseSchedulerProvider) {

    fun execute(): Single<ProductOffersEntity> {
        return mFeaturedRepository.getProductsOffers()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
