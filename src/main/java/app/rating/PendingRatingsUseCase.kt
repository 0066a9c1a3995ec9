/*
 * Exposes the repository's list of pending ratings as a Single subscribed on the io scheduler and
 * observed on the ui scheduler; an empty list is passed through unchanged.
 */
package app.rating

import app.model.RatingEntity
import repository.RatingRepository
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import io.reactivex.Single

class PendingRatingsUseCase(
    val mRatingRepository: RatingRepository,
    val mSchedulerProvider: BaseSchedulerProvider
) {
    fun getPendingRatings(): Single<List<RatingEntity>> {
        return mRatingRepository.getPendingRatings()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
