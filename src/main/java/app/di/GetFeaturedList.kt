package app.di

import app.model.FeaturedAlbumEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Single

/**
 * Despite the class name, results come from getAddOns, passed through subscribeOn with io, then observeOn with ui.
 */
class GetFeaturedList(private val mFeaturedRepository: ProductRepository,
                      private val mScheduler: BaseSchedulerProvider) {

    fun execute(): Single<List<FeaturedAlbumEntity>> {
        return mFeaturedRepository.getAddOns()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
