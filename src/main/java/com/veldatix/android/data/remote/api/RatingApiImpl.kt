/*
 * Implements RatingApi on top of RatingApiService. Each call passes its arguments straight through
 * and converts the one emitted response into a RatingEntity, with the code string identifying the
 * rating being checked or created.
 */
package com.veldatix.android.data.remote.api

import app.model.RatingEntity
import com.veldatix.android.data.remote.service.RatingApiService
import io.reactivex.Single

class RatingApiImpl(mApi: RatingApiService) : RatingApi {
    private val service = mApi
    override fun checkRating(code: String): Single<RatingEntity> {
        return service.checkRating(code).map { t ->
            t.toEntity()
        }
    }

    override fun createRating(
        code: String,
        ratePhotoQuality: Int,
        ratePhotographerExperience: Int,
        rateWantToRepeat: Int,
        agreeMarketingPurposes: Boolean,
        feedback: String
    ): Single<RatingEntity> {
        // Arguments go to the service by position, so their order here has to stay aligned with
        // the service method's parameters.
        return service.createRating(
            code,
            ratePhotoQuality,
            ratePhotographerExperience,
            rateWantToRepeat,
            agreeMarketingPurposes,
            feedback
        ).map {
            it.toEntity()
        }
    }
}
