package app.di

import app.model.FeaturedDestinationEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Single

/**
 * Despite the class name, this reads getDiscounts for the given id, passed through subscribeOn (io), then observeOn
 * (ui).
 */
class GetFeaturedListById(private val mFeaturedRepository: ProductRepository,
                          private val mScheduler: BaseSchedulerProvider) {

    fun execute(id: Int): Single<List<FeaturedDestinationEntity>> {
        return mFeaturedRepository.getDiscounts(id)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
