/*
 * Stores rating requests in the default Realm, keyed by their code string. Each public method
 * opens a Realm instance, delegates to a companion helper and closes the instance again. Writes
 * run inside executeTransaction, so a helper's deletes and inserts commit together. getRequests
 * returns the rows flagged isPending, and saveRequestDetails sets that flag, so a request whose
 * details were filled in is listed again as pending.
 */
package com.veldatix.android.data.local.dao

import app.model.RatingEntity
import com.veldatix.android.data.local.entity.Rating
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where

class RatingRealmDao : RequestDao {

    override fun getRequests(): List<RatingEntity>? {
        val realm = Realm.getDefaultInstance()
        val ratings = realm.where<Rating>().equalTo("isPending", true).findAll()
        // Rows are copied out of Realm before conversion because the instance is closed on the
        // next line.
        val results = ratings?.let { Rating.toEntity(realm.copyFromRealm(it)) }
        realm.close()
        return results
    }

    override fun getRequest(code: String): RatingEntity? {
        val realm = Realm.getDefaultInstance()
        // Conversion happens before close, while the managed object is still readable; when no row
        // matches, the result is null.
        val request = realm.where<Rating>().equalTo("code", code).findFirst()?.toEntity()
        realm.close()
        return request
    }

    override fun saveRequest(rating: RatingEntity) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { upsertRating(rating, realm) }
        realm.close()
    }

    override fun saveRequestDetails(code: String, ratePhotoQuality: Int, ratePhotographerExperience: Int,
                          rateWantToRepeat: Int, agreeMarketingPurposes: Boolean, feedback: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            updateRatingDetails(code, ratePhotoQuality, ratePhotographerExperience,
                    rateWantToRepeat, agreeMarketingPurposes, feedback, realm)
        }
        realm.close()
    }

    override fun deleteRequest(code: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { deleteRatingByCode(code, realm) }
        realm.close()
    }

    companion object {

        /**
         * Every row whose code matches exactly is removed, as getRequest and
         * updateRatingDetails match code exactly.
         */
        private fun deleteRatingByCode(code: String, realm: Realm) {
            realm.where<Rating>().equalTo("code", code).findAll()
                    .deleteAllFromRealm()
        }

        private fun updateRatingDetails(code: String, ratePhotoQuality: Int, ratePhotographerExperience: Int,
                                        rateWantToRepeat: Int, agreeMarketingPurposes: Boolean, feedback: String,
                                        realm: Realm) {
            val rating = realm.where<Rating>().equalTo("code", code).findFirst()
            // When no row has this code, apply is skipped and nothing is written.
            rating?.apply {
                this.ratePhotoQuality = ratePhotoQuality
                this.ratePhotographerExperience = ratePhotographerExperience
                this.rateWantToRepeat = rateWantToRepeat
                this.agreeMarketingPurposes = agreeMarketingPurposes
                this.feedback = feedback
                // Setting isPending here puts the request back into the results of getRequests.
                this.isPending = true
            }?.run { realm.copyToRealmOrUpdate(rating) }
        }

        private fun upsertRating(rating: RatingEntity, realm: Realm) {
            val existing = realm.where<Rating>().equalTo("code", rating.code).findFirst()
            // The first row with the same code is removed before the new copy is written, so
            // saving an existing code replaces its row.
            existing?.run { deleteFromRealm() }
            realm.copyToRealmOrUpdate(Rating.create(rating))
        }
    }
}
