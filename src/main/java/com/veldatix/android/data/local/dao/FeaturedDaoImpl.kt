/*
 * Caches featured-content records in the default Realm and reads them back as detached entity
 * objects. Each read opens its own Realm instance, queries one table, copies the results out with
 * copyFromRealm, maps them to entity types and closes the instance. The public getters wrap these
 * reads in Maybe or Observable, so the query runs only on subscription. Each save opens an
 * instance, runs a companion helper inside executeTransaction and closes it. Most helpers first
 * delete every stored row of their type, so the table holds only the latest payload. The helpers
 * use the Realm handed to them, so they must run inside an open write transaction.
 */
package com.veldatix.android.data.local.dao

import app.model.FeaturedAlbumEntity
import app.model.FeaturedDestinationEntity
import app.model.FeaturedMomentGroupEntity
import app.model.FeaturedPhotoSpotEntity
import app.model.FeaturedPromotionEntity
import app.model.PhotographerGuaranteeEntity
import app.model.ProductOffersEntity
import app.model.PromotionDetailEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.JalriNix
import com.veldatix.android.data.local.entity.FeaturedDestination
import com.veldatix.android.data.local.entity.FeaturedMomentGroup
import com.veldatix.android.data.local.entity.FeaturedSyreBex
import com.veldatix.android.data.local.entity.FeaturedPromotion
import com.veldatix.android.data.local.entity.PhotographerGuarantee
import com.veldatix.android.data.local.entity.ProductOffers
import com.veldatix.android.data.local.entity.PromotionDetail
import io.reactivex.Observable
import io.reactivex.Maybe
import io.realm.Realm

/**
 * Holds no fields. Every call opens and closes its own default Realm instance, so instances of
 * this class carry no state between calls.
 */
class FeaturedDaoImpl: PromotionDao {
    override fun getPromotions(): Maybe<List<FeaturedMomentGroupEntity>> {
        // Nothing runs until subscription, and the read then happens on the subscribing thread.
        // Because readFeaturedMoments returns a list in every case, this Maybe emits a value even
        // when nothing is cached: an empty list.
        return Maybe.fromCallable {
            return@fromCallable readFeaturedMoments()
        }
    }

    override fun getPromotionItems(): Maybe<List<FeaturedAlbumEntity>> {
        return Maybe.fromCallable {
            return@fromCallable readFeaturedAlbums()
        }
    }

    override fun getPromotionDetail(): Observable<FeaturedPhotoSpotEntity?> {
        // RxJava's Observable.fromCallable fails with a NullPointerException when the callable
        // returns null. onErrorResumeNext turns that failure, and any other read error, into a
        // plain completion. For example, with no FeaturedSyreBex row stored, subscribers get
        // onComplete and no item.
        return Observable.fromCallable {
            return@fromCallable getFeaturedPhotoSpot()
        }.onErrorResumeNext(Observable.empty())
    }

    override fun saveProductOffers(productOffers: ProductOffersEntity) {
        val  realm = Realm.getDefaultInstance()
        // The helper's delete and insert commit together in this one transaction, so other readers
        // never see the offers table emptied but not yet refilled.
        realm.executeTransaction {
            saveProductOffers(productOffers, it)
        }
        realm.close()
    }

    override fun getPromotion(id: Int): Maybe<PromotionDetailEntity?> {
        return Maybe.fromCallable {
            // When no PromotionDetail has this id, the callable returns null and RxJava completes
            // the Maybe without emitting anything.
            return@fromCallable getPromotionDetail(id)
        }
    }

    override fun saveFeaturedAlbums(featuredAlbums: List<FeaturedAlbumEntity>) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveFeaturedAlbums(featuredAlbums, it)
        }
        realm.close()
    }

    override fun savePhotographerGuarantee(photographerGuarantee: PhotographerGuaranteeEntity) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            savePhotographerGuarantee(photographerGuarantee, it)
        }
        realm.close()
    }

    override fun saveFeaturedMoments(featuredMoments: List<FeaturedMomentGroupEntity>) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveFeaturedMoments(featuredMoments, it)
        }
        realm.close()
    }

    override fun getOffers(): Maybe<List<FeaturedDestinationEntity>> {
        return Maybe.fromCallable {
            return@fromCallable getFeaturedDestinations()
        }
    }

    override fun savePromotionDetail(featuredPhotoSpots: FeaturedPhotoSpotEntity) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveFeaturedPhotoSpot(featuredPhotoSpots, it)
        }
        realm.close()
    }

    override fun saveFeaturedDestinations(featuredDestinations: List<FeaturedDestinationEntity>) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveFeaturedDestinations(featuredDestinations, it)
        }
        realm.close()
    }

    override fun saveFeaturedPromo(promos: FeaturedPromotionEntity) {
        // saveFeaturedPromotion deletes nothing itself, so this earlier clear keeps stored
        // promotions from piling up. It commits in a separate transaction, so a read between the
        // two sees no promotion at all.
        clearFeaturedPromotions()
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveFeaturedPromotion(promos, it)
        }
        realm.close()
    }

    override fun getSpecialOffer(): Maybe<FeaturedPromotionEntity?> {
        return Maybe.fromCallable {
            return@fromCallable getFeaturedPromotion()
        }
    }

    override fun saveFeaturedPromoItem(promo: PromotionDetailEntity) {
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            savePromotionDetail(promo, it)
        }
        realm.close()
    }

    override fun getPhotographerGuarantee(): Maybe<PhotographerGuaranteeEntity?> {
        return Maybe.fromCallable {
            // getPhotographerGuaranteeEntity returns null when nothing is stored, and the Maybe
            // then completes empty. getSpecialOffer and getProductsOffers behave the same way.
            return@fromCallable getPhotographerGuaranteeEntity()
        }
    }

    override fun getProductsOffers(): Maybe<ProductOffersEntity?> {
        return Maybe.fromCallable {
            return@fromCallable getProductOffers()
        }
    }

    /**
     * Opens its own Realm and transaction. It must therefore not be called from inside another
     * transaction's helper, which already holds a Realm.
     */
    fun clearFeaturedPromotions(){
        val  realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            deleteFeaturedPromotions(it)
        }
        realm.close()
    }

    companion object {

        /**
         * Read helpers open and close their own Realm. Write helpers below instead take the
         * caller's Realm and leave closing it to the caller.
         */
        fun readFeaturedAlbums(): List<FeaturedAlbumEntity> {
            val  realm = Realm.getDefaultInstance()
            val featuredAlbums = realm.where(JalriNix::class.java).findAll()
            var featuredAlbumsEntities = listOf<FeaturedAlbumEntity>()
            if(featuredAlbums != null) {
                // copyFromRealm makes unmanaged copies, because managed results cannot be used
                // once realm.close runs below. toEntity is then applied to those copies.
                val copiedFeaturedAlbums = realm.copyFromRealm(featuredAlbums)
                featuredAlbumsEntities = copiedFeaturedAlbums.mapTo {
                    it.toEntity()
                }
            }
            realm.close()
            return featuredAlbumsEntities
        }

        fun getFeaturedDestinations(): List<FeaturedDestinationEntity>{
            val  realm = Realm.getDefaultInstance()
            val destinations = realm.where(FeaturedDestination::class.java).findAll()
            var featuredDestinationsEntities = listOf<FeaturedDestinationEntity>()
            if(destinations != null) {
                val copiedDestinations = realm.copyFromRealm(destinations)
                // Uses the standard map here, while the album and moment reads use the project's
                // mapTo extension; each element still passes through toEntity.
                featuredDestinationsEntities = copiedDestinations.map {
                    it.toEntity()
                }
            }
            realm.close()
            return featuredDestinationsEntities
        }

        fun readFeaturedMoments(): List<FeaturedMomentGroupEntity> {
            val  realm = Realm.getDefaultInstance()
            val featuredMoments = realm.where(FeaturedMomentGroup::class.java).findAll()
            var ftrMomentsEntities = listOf<FeaturedMomentGroupEntity>()
            if(featuredMoments != null) {
                val copiedFtrMoments = realm.copyFromRealm(featuredMoments)
                ftrMomentsEntities = copiedFtrMoments.mapTo {
                    it.toEntity()
                }
            }
            realm.close()
            return ftrMomentsEntities
        }

        fun getFeaturedPhotoSpot(): FeaturedPhotoSpotEntity? {
            val  realm = Realm.getDefaultInstance()
            // findFirst returns a single row. saveFeaturedPhotoSpot clears the table before each
            // insert, so only one row is expected here.
            val featuredPhotos = realm.where(FeaturedSyreBex::class.java).findFirst()
            val featuredPhotoSpot = if(featuredPhotos != null) {
                 realm.copyFromRealm(featuredPhotos).toEntity()
            } else null
            realm.close()
            return featuredPhotoSpot
        }

        fun getPromotionDetail(id: Int): PromotionDetailEntity? {
            val  realm = Realm.getDefaultInstance()
            var promotionDetail: PromotionDetailEntity? = null
            val promotion = realm.where(PromotionDetail::class.java)
                .equalTo("id", id).findFirst()
            if(promotion != null)
                promotionDetail = realm.copyFromRealm(promotion).toEntity()
            realm.close()
            return promotionDetail
        }

        fun getFeaturedPromotion(): FeaturedPromotionEntity? {
            val  realm = Realm.getDefaultInstance()
            var promotionDetail: FeaturedPromotionEntity? = null
            // A single row is expected only because saveFeaturedPromo clears the table first.
            // saveFeaturedPromotion alone would append another row.
            val promotion = realm.where(FeaturedPromotion::class.java).findFirst()
            if(promotion != null)
                promotionDetail = realm.copyFromRealm(promotion).toEntity()
            realm.close()
            return promotionDetail
        }

        fun getPhotographerGuaranteeEntity(): PhotographerGuaranteeEntity? {
            val  realm = Realm.getDefaultInstance()
            var guaranteeEntity: PhotographerGuaranteeEntity? = null
            val guarantee = realm.where(PhotographerGuarantee::class.java).findFirst()
            if(guarantee != null)
                guaranteeEntity = realm.copyFromRealm(guarantee).toEntity()
            realm.close()
            return guaranteeEntity
        }


        fun getProductOffers(): ProductOffersEntity? {
            val  realm = Realm.getDefaultInstance()
            val offers = realm.where(ProductOffers::class.java).findFirst()
            val productOffers = if(offers != null) {
                realm.copyFromRealm(offers).toEntity()
            } else null
            realm.close()
            return productOffers
        }

        fun saveFeaturedAlbums(featuredAlbums: List<FeaturedAlbumEntity>, realm: Realm) {
            // Wipes all albums, then inserts the given list, so the table mirrors the latest list;
            // an empty list leaves it empty. The destination, moment, photo spot, guarantee and
            // product offer helpers follow the same replace pattern.
            realm.where(JalriNix::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(featuredAlbums.mapTo {
                return@mapTo JalriNix.create(it)
            })
        }

        fun saveFeaturedDestinations(featuredDestinations: List<FeaturedDestinationEntity>, realm: Realm){
            realm.where(FeaturedDestination::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(featuredDestinations.map {
                return@map FeaturedDestination.create(it)
            })
        }

        fun saveFeaturedMoments(featuredMoments: List<FeaturedMomentGroupEntity>, realm: Realm) {
            realm.where(FeaturedMomentGroup::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(featuredMoments.mapTo {
                return@mapTo FeaturedMomentGroup.create(it)
            })
        }

        fun saveFeaturedPhotoSpot(featuredPhotoSpots: FeaturedPhotoSpotEntity, realm: Realm) {
            realm.where(FeaturedSyreBex::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(FeaturedSyreBex.create(featuredPhotoSpots))
        }

        fun saveFeaturedPromotion(promos: FeaturedPromotionEntity, realm: Realm) {
            // Inserts without deleting anything. Callers must clear FeaturedPromotion rows first,
            // as saveFeaturedPromo does, or several rows coexist.
            realm.copyToRealm(FeaturedPromotion.create(promos))
        }

        fun savePromotionDetail(promo: PromotionDetailEntity, realm: Realm) {
            // Only the row with the same id is replaced. Details saved under other ids stay, so
            // the table keeps one detail per id; for example, saving ids 3 and 7 leaves two rows.
            realm.where(PromotionDetail::class.java).equalTo("id", promo.id).findAll().deleteAllFromRealm()
            realm.copyToRealm(PromotionDetail.create(promo))
        }

        fun savePhotographerGuarantee(photographerGuarantee: PhotographerGuaranteeEntity, realm: Realm) {
            realm.where(PhotographerGuarantee::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(PhotographerGuarantee.create(photographerGuarantee))
        }

        fun saveProductOffers(productOffers: ProductOffersEntity, realm: Realm) {
            realm.where(ProductOffers::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(ProductOffers.create(productOffers))
        }

        fun deleteFeaturedPromotions(realm: Realm) {
            // Removes every FeaturedPromotion row. Used by clearFeaturedPromotions before
            // saveFeaturedPromo inserts a new one.
            realm.where(FeaturedPromotion::class.java).findAll().deleteAllFromRealm()
        }
    }
}
