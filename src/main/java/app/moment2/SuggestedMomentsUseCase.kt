/*
 * Fetches the moments suggested under a parent slug from MomentAlbumRepository as one list,
 * subscribing on io and delivering the result or error on the ui scheduler.
 */
package app.moment2

import app.model.SuggestedMomentEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Single

class SuggestedMomentsUseCase(
    private val mMomentRepo: MomentAlbumRepository,
    private val mScheduler: BaseSchedulerProvider
) {

    fun getSuggestedMoments(parentSlug: String): Single<List<SuggestedMomentEntity>> {
        return mMomentRepo.getSuggestedMoments(parentSlug)
            .subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())
    }
}
