/*
 * Fetches the photo gallery of a moment shot by numeric id from MomentShotRepository, subscribing
 * on io and delivering the single list or error on the ui scheduler.
 */
package app.moment2

import app.model.PhotoGalleryEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentShotRepository
import io.reactivex.Single

class MomentShotGalleryUseCase(
    private val mMomentShotRepo: MomentShotRepository,
    private val mSchedulers: BaseSchedulerProvider
) {

    fun getMomentShotGallery(id: Int): Single<List<PhotoGalleryEntity>> {
        return mMomentShotRepo.getMomentShotGallery(id)
            .subscribeOn(mSchedulers.io())
            .observeOn(mSchedulers.ui())
    }
}
