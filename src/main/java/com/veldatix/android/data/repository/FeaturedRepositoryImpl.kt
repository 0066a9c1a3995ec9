/*
 * Serves featured, promotion and offer data by giving Store helpers three parts for each read: a
 * local DAO source, a DAO save method and a remote API source. The helpers combine these into one
 * Single or Observable. getPricing instead wires its network-then-disk fallback inline, and it is
 * the only method that uses the scheduler provider. Nothing here keeps state between calls.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.PromotionDao
import com.veldatix.android.data.remote.api.FeaturedApi
import com.veldatix.android.data.repository.util.Store
import app.model.FeaturedAlbumEntity
import app.model.FeaturedDestinationEntity
import app.model.FeaturedMomentGroupEntity
import app.model.FeaturedPhotoSpotEntity
import app.model.FeaturedPromotionEntity
import app.model.PhotographerGuaranteeEntity
import app.model.ProductOffersEntity
import app.model.PromotionDetailEntity
import io.reactivex.Observable
import io.reactivex.Single

internal class FeaturedRepositoryImpl constructor(
    private val mFeaturedDao: PromotionDao,
    private val mFeaturedApi: FeaturedApi,
    private val mScheduler: BaseSchedulerProvider
) : ProductRepository {

    override fun getPackages(): Single<List<FeaturedMomentGroupEntity>> =
        Store.getNetworkFirstSingle(
            mFeaturedDao.promotions,
            mFeaturedDao::saveFeaturedMoments,
            mFeaturedApi.photoSpotList
        )

    override fun getAddOns(): Single<List<FeaturedAlbumEntity>> = Store.getNetworkFirstSingle(
            mFeaturedDao.promotionItems,
            mFeaturedDao::saveFeaturedAlbums,
            mFeaturedApi.cityList
        )

    // Network first, cache the result; fall back to the stored photo spot on error.
    override fun getPricing(): Observable<FeaturedPhotoSpotEntity> {
        // This source is subscribed only when the network stream errors, so a successful network
        // call never reads the DAO here.
        val diskSource = mFeaturedDao.promotionDetail
        // The save runs in doOnSuccess, before the value reaches the subscriber. If the save
        // throws, RxJava turns that into an error, so the stream also falls back to disk.
        val networkSource = mFeaturedApi.featuredPhotoSpot
            .subscribeOn(mScheduler.io())
            .doOnSuccess { mFeaturedDao.savePromotionDetail(it) }
            .toObservable()
            .onErrorResumeNext(diskSource)
        return networkSource
    }

    /**
     * cityId only shapes the API request; the DAO read and save are not keyed by it.
     */
    override fun getDiscounts(cityId: Int): Single<List<FeaturedDestinationEntity>> =
        Store.getNetworkFirstSingle(
            mFeaturedDao.offers,
            mFeaturedDao::saveFeaturedDestinations,
            mFeaturedApi.getPhotoSpotsByCity(cityId)
        )

    /**
     * The same id selects both the stored promotion and the remote photo spot detail.
     */
    override fun getProductDetail(id: Int): Observable<PromotionDetailEntity> = Store.getDiskThenNetwork(
        mFeaturedDao.getPromotion(id),
        mFeaturedDao::saveFeaturedPromoItem,
        mFeaturedApi.getPhotoSpotDetail(id)
    )

    override fun getTaxInfo(): Observable<FeaturedPromotionEntity> = Store.getDiskThenNetwork(
        mFeaturedDao.specialOffer,
        mFeaturedDao::saveFeaturedPromo,
        mFeaturedApi.homeInfo
    )

    override fun getPhotographerGuarantee(): Single<PhotographerGuaranteeEntity> = Store.getNetworkFirstSingle(
        mFeaturedDao.photographerGuarantee,
        mFeaturedDao::savePhotographerGuarantee,
        mFeaturedApi.photographerGuarantee
    )

    override fun getProductsOffers(): Single<ProductOffersEntity> = Store.getNetworkFirstSingle(
        mFeaturedDao.productsOffers,
        mFeaturedDao::saveProductOffers,
        mFeaturedApi.productsOffers
    )
}
