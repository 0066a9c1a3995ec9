/*
 * Ratings keyed by a code: creation yields a Completable with no value, while one rating, read
 * with a remote flag, and the pending ratings come as Singles.
 */
package repository

import app.model.RatingEntity
import io.reactivex.Completable
import io.reactivex.Single

interface RatingRepository {
    fun createRating(
        code: String,
        photoQuality: Int,
        photographerExperience: Int,
        wantToRepeat: Int,
        agreeMarketingPurposes: Boolean,
        feedback: String
    ): Completable

    fun getRating(code: String, remote: Boolean): Single<RatingEntity>

    fun getPendingRatings(): Single<List<RatingEntity>>
}
