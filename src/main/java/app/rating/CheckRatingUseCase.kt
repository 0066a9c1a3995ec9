/*
 * Fetches a RatingEntity for a code from the repository. The work is subscribed on the io
 * scheduler and the result is delivered on the ui scheduler.
 */
package app.rating

import app.model.RatingEntity
import repository.RatingRepository
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import io.reactivex.Single

class CheckRatingUseCase(
    val mRatingRepository: RatingRepository,
    val mSchedulerProvider: BaseSchedulerProvider
) {
    fun checkRating(code: String, isCheckOrderFinished: Boolean): Single<RatingEntity> {
        return mRatingRepository.getRating(code, isCheckOrderFinished)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
