/*
 * Stores and reads moments, moment groups, moment details, portfolios and suggested moments in the
 * default Realm, converting between Realm objects and the app model entities. Each query opens its
 * own Realm instance and closes it before returning, so results are turned into entities while the
 * Realm is still open. Every save runs inside executeTransaction and deletes the matching rows
 * before inserting, so a save replaces what was stored for that key instead of adding to it. The
 * two Maybe-returning reads defer their query until subscription through Maybe.fromCallable, so
 * they run on the subscribing thread.
 */
package com.veldatix.android.data.local.dao

import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.Moment
import com.veldatix.android.data.local.entity.MomentDetail
import com.veldatix.android.data.local.entity.MomentDetailPhoto
import com.veldatix.android.data.local.entity.MomentGroup
import com.veldatix.android.data.local.entity.Portfolio
import com.veldatix.android.data.local.entity.SuggestedMoment
import io.realm.Case
import io.realm.Realm
import io.reactivex.Maybe
import app.model.MomentDetailEntity
import app.model.MomentEntity
import app.model.MomentGroupEntity
import app.model.PhotoGalleryEntity
import app.model.SuggestedMomentEntity

class MomentDaoImpl : MomentDao {

    /**
     * Reads the SuggestedMoment rows written by savePortfolio under the same parentSlug; the Maybe
     * emits a list, empty when nothing is stored, because the helper never returns null.
     */
    override fun getPortfolio(parentSlug: String): Maybe<List<SuggestedMomentEntity>> {
        return Maybe.fromCallable { findSuggestedMomentsByParentSlug(parentSlug) }
    }

    /**
     * Substring match on name that ignores case, so the keyword "wed" matches a stored name
     * "Wedding".
     */
    override fun getMomentsFor(keyword: String): List<MomentEntity> {
        val realm = Realm.getDefaultInstance()
        val response = realm
            .where(Moment::class.java)
            .contains("name", keyword, Case.INSENSITIVE)
            .findAll()
        // Copying detaches the objects from Realm; managed results can no longer be read once the
        // Realm is closed below.
        val momentList = realm.copyFromRealm(response)
            .map { it.toEntity() }
        realm.close()
        return momentList
    }

    override fun getMomentGroups(): List<MomentGroupEntity> {
        val realm = Realm.getDefaultInstance()
        val response = realm
            .where(MomentGroup::class.java)
            .findAll()
        val list = realm.copyFromRealm(response).mapTo { it.toEntity() }
        realm.close()
        return list
    }

    /**
     * Returns null when no detail slug matches ignoring case; if several match, findFirst gives
     * the first one. The entity is built before close, because the managed object is unreadable
     * afterwards.
     */
    override fun getMomentDetail(slug: String): MomentDetailEntity? {
        val realm = Realm.getDefaultInstance()
        val detail = realm.where(MomentDetail::class.java)
            .equalTo("slug", slug, Case.INSENSITIVE)
            .findFirst()
            ?.toEntity()
        realm.close()
        return detail
    }

    /**
     * Replaces the whole group table with the given list; an empty list leaves no groups stored.
     */
    override fun saveMomentCategories(momentGroup: List<MomentGroupEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            writeMomentGroups(momentGroup, it)
        }
        realm.close()
    }

    /**
     * All stored moments are deleted first, so after this call the table holds exactly the given
     * list.
     */
    override fun saveMoments(moments: List<MomentEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            writeMoments(moments, it)
        }
        realm.close()
    }

    /**
     * Only portfolio rows carrying this slug are replaced; portfolios of other slugs stay
     * untouched.
     */
    override fun saveMomentPortfolio(slug: String, portfolios: List<PhotoGalleryEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            writePortfolios(slug, portfolios, it)
        }
        realm.close()
    }

    override fun getMomentPortfolio(slug: String): Maybe<List<PhotoGalleryEntity>> {
        return Maybe.fromCallable { findPortfoliosBySlug(slug) }
    }

    override fun getMoments(): List<MomentEntity> {
        val realm = Realm.getDefaultInstance()
        val response = realm
            .where(Moment::class.java)
            .findAll()
        val momentList = realm.copyFromRealm(response)
            .map { it.toEntity() }

        realm.close()

        return momentList
    }

    /**
     * Replaces only the suggested moments stored under parentSlug.
     */
    override fun savePortfolio(moments: List<SuggestedMomentEntity>, parentSlug: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            writeSuggestedMoments(parentSlug, moments, it)
        }
        realm.close()
    }

    /**
     * Exact match on groupId; an id with no moments gives an empty list.
     */
    override fun getMomentsByGroupId(groupId: Int): List<MomentEntity> {
        val realm = Realm.getDefaultInstance()
        val response = realm
            .where(Moment::class.java)
            .equalTo("groupId", groupId)
            .findAll()
        val momentList = realm.copyFromRealm(response)
            .map { it.toEntity() }

        realm.close()

        return momentList
    }

    override fun saveMomentDetail(momentDetail: MomentDetailEntity) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            writeMomentDetail(momentDetail, it)
        }
        realm.close()
    }

    companion object {
        /**
         * The slug match here is case-sensitive, unlike the lookup in getMomentDetail.
         */
        private fun findPortfoliosBySlug(slug: String): List<PhotoGalleryEntity> {
            val realm = Realm.getDefaultInstance()

            val result = realm.copyFromRealm(
                realm
                    .where(Portfolio::class.java)
                    .equalTo("slug", slug)
                    .findAll()
            )
                ?.let { Portfolio.toEntities(it) }

            realm.close()

            // orEmpty turns a null from the safe-call chain into an empty list, so the Maybe
            // always emits a value.
            return result.orEmpty()
        }

        private fun findSuggestedMomentsByParentSlug(parentSlug: String): List<SuggestedMomentEntity> {
            val realm = Realm.getDefaultInstance()

            val result = realm
                .where(SuggestedMoment::class.java)
                .equalTo("parentSlug", parentSlug)
                .findAll()


            val entities = result?.let { realm.copyFromRealm(it) }
                ?.map { it.toEntity() }

            realm.close()

            return entities.orEmpty()
        }

        /**
         * Removes the MomentDetailPhoto rows whose id equals the detail id and every MomentDetail
         * with the same slug, then inserts the object built by MomentDetail.create, so a save
         * replaces the stored detail for that slug.
         */
        private fun writeMomentDetail(momentDetail: MomentDetailEntity, realm: Realm) {
            realm.where(MomentDetailPhoto::class.java)
                .equalTo("id", momentDetail.id)
                .findAll()
                .run { deleteAllFromRealm() }

            realm.where(MomentDetail::class.java)
                .equalTo("slug", momentDetail.slug)
                .findAll()
                .run { deleteAllFromRealm() }

            realm.insert(MomentDetail.create(momentDetail))
        }

        private fun writeMomentGroups(
            momentGroup: List<MomentGroupEntity>,
            realm: Realm
        ) {
            // Clears every group regardless of content before inserting the new list.
            realm.where(MomentGroup::class.java)
                .findAll()
                .run { deleteAllFromRealm() }
            realm.insert(momentGroup.mapTo { MomentGroup.create(it) })
        }

        private fun writePortfolios(
            slug: String,
            portfolios: List<PhotoGalleryEntity>,
            realm: Realm
        ) {
            // Deletion is scoped by slug, matching how findPortfoliosBySlug reads them back.
            realm.where(Portfolio::class.java)
                .equalTo("slug", slug)
                .findAll()
                .run { deleteAllFromRealm() }
            realm.insert(Portfolio.create(portfolios, slug))
        }

        private fun writeMoments(
            moments: List<MomentEntity>,
            realm: Realm
        ) {
            realm.where(Moment::class.java)
                .findAll()
                .run { deleteAllFromRealm() }
            realm.insert(moments.mapTo { Moment.create(it) })
        }

        private fun writeSuggestedMoments(
            parentSlug: String,
            moments: List<SuggestedMomentEntity>,
            realm: Realm
        ) {
            // Calls deleteAllFromRealm directly, with the same effect as the run blocks in the
            // other writers: rows under parentSlug are removed before the new ones are inserted.
            realm
                .where(SuggestedMoment::class.java)
                .equalTo("parentSlug", parentSlug)
                .findAll()
                .deleteAllFromRealm()

            realm.insert(moments.mapTo { SuggestedMoment.create(it, parentSlug) })
        }
    }
}
