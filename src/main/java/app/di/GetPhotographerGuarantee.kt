package app.di

import app.model.PhotographerGuaranteeEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.ProductRepository
import io.reactivex.Single

/**
 * Reads getPhotographerGuarantee, applying subscribeOn with the io scheduler first and then observeOn with the ui
 * scheduler.
 */
class GetPhotographerGuarantee(private val mFeaturedRepository: ProductRepository,
                               private val mScheduler: BaseSchedulerProvider) {

    fun execute(): Single<PhotographerGuaranteeEntity> {
        return mFeaturedRepository.getPhotographerGuarantee()
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
