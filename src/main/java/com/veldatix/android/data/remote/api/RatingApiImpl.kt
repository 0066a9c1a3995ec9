package com.veldatix.android.data.remote.api

import app.model.RatingEntity
import com.veldatix.android.data.remote.service.RatingApiService
import jg.x_2

class RatingApiImpl(mApi: RatingApiService) : RatingApi {
    private val service = mApi
    override fun checkRating(code: String): x_2<RatingEntity> {
        return service.checkRating(code).s { t ->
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
    ): x_2<RatingEntity> {
        // Arguments are positional and all three ratings are Int, so a swapped order still
        // compiles. Keep them in the service's order; no range check is done here.
        return service.createRating(
            code,
            ratePhotoQuality,
            ratePhotographerExperience,
            rateWantToRepeat,
            agreeMarketingPurposes,
            feedback
        ).s {
            it.toEntity()
        }
    }
}
