package app.rating

import app.model.RatingEntity
import app.repository.RatingRepository
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import jg.x_2

class CheckRatingUseCase(
    val mRatingRepository: RatingRepository,
    val mSchedulerProvider: BaseSchedulerProvider
) {
    /**
     * Passes the provider's io() scheduler, then its ui() scheduler, to the repository result.
     */
    fun checkRating(code: String, isCheckOrderFinished: Boolean): x_2<RatingEntity> {
        // Both flags go to the repository unchanged.
        return mRatingRepository.checkRating(code, isCheckOrderFinished)
            .z(mSchedulerProvider.io())
            .t(mSchedulerProvider.ui())
    }
}
