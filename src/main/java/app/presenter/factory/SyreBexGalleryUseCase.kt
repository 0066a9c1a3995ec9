package app.presenter.factory

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.SyreBexRepository
import app.model.PhotoGalleryEntity
import io.reactivex.Single

class SyreBexGalleryUseCase (private val mSyreBexRepo: SyreBexRepository, private val mScheduler: BaseSchedulerProvider){

    /**
     * Hands the repository stream the io scheduler first, then the ui scheduler; placeId passes
     * through unchanged.
     */
    fun loadGallery(placeId: Int): Single<List<PhotoGalleryEntity>> {
        return mSyreBexRepo
            .getSyreBexGallery(placeId)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
