/*
 * Sends and reads ratings keyed by a code, with RequestDao as the local store and RatingApi as the
 * remote one. createRating removes the local entry when the API accepts the rating and saves the
 * full details when the call fails. The DAO therefore keeps entries for ratings the API has not
 * yet taken.
 */
package com.veldatix.android.data.repository

import app.model.RatingEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.RequestDao
import com.veldatix.android.data.remote.api.RatingApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import repository.RatingRepository

class RatingRepositoryImpl(
    private val dao: RequestDao,
    private val api: RatingApi,
    private val mScheduler: BaseSchedulerProvider
) : RatingRepository {

    override fun createRating(
        code: String,
        photoQuality: Int,
        photographerExperience: Int,
        wantToRepeat: Int,
        agreeMarketingPurposes: Boolean,
        feedback: String
    ): Completable {
        // Because observeOn comes first, both DAO callbacks run on the io scheduler. After the
        // failure save, the error still reaches the subscriber.
        return api.createRating(code, photoQuality, photographerExperience, wantToRepeat, agreeMarketingPurposes, feedback)
            .observeOn(Schedulers.io())
            .doOnSuccess {
                dao.deleteRequest(code)
            }
            .doOnError {
                // keep the rating locally so it can be sent later
                dao.saveRequestDetails(code, photoQuality, photographerExperience, wantToRepeat, agreeMarketingPurposes, feedback)
            }
            .ignoreElement()
    }

    override fun getRating(code: String, remote: Boolean): Single<RatingEntity> {
        // By default the rating is read locally. When remote is true, this is replaced by the API
        // result, which is saved and then read back by its own code, so callers always get the
        // stored form.
        var ratingResponse = Single.fromCallable {
            return@fromCallable dao.getRequest(code)
        }
        if (remote) {
            val ratingRequest = api.checkRating(code).observeOn(mScheduler.io())
            ratingResponse = ratingRequest.map {
                dao.saveRequest(it)
                return@map dao.getRequest(it.code)
            }
        }
        return ratingResponse
    }

    override fun getPendingRatings(): Single<List<RatingEntity>> {
        // The DAO query is deferred until subscription.
        return Single.fromCallable(dao::getRequests)
    }
}
