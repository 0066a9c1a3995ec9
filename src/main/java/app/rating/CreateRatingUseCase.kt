package app.rating

import repository.RatingRepository
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import io.reactivex.Completable

class CreateRatingUseCase(
    val mRatingRepository: RatingRepository,
    val mSchedulerProvider: BaseSchedulerProvider
) {
    /**
     * Passes every rating value and flag to the repository unchanged.
     */
    fun createRating(
        code: String,
        ratePhotoQuality: Int,
        ratePhotographerExperience: Int,
        rateWantToRepeat: Int,
        isAgreeMarketingPurposes: Boolean,
        feedback: String
    ): Completable {
        // The io() then ui() schedulers are applied to a Completable here, not a Single as in the
        // other rating use cases.
        return mRatingRepository.createRating(
            code,
            ratePhotoQuality,
            ratePhotographerExperience,
            rateWantToRepeat,
            isAgreeMarketingPurposes,
            feedback
        )
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
