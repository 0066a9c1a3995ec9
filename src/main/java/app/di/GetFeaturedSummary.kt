package app.di

import app.model.FeaturedMomentGroupEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Single

/**
 * Despite the class name, this reads getPackages, applying subscribeOn with the io scheduler, then observeOn with
 * ui.
 */
class GetFeaturedSummary(private val mFeaturedRepository: ProductRepository,
                         private val mScheduler: BaseSchedulerProvider) {

    fun execute(): Single<List<FeaturedMomentGroupEntity>> {
        return mFeaturedRepository.getPackages()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
