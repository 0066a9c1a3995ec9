/*
 * Declares featured-content RxJava Single calls: photo spot groups, the featured photo spot,
 * product offers, photographer guarantee, home info as a FeaturedPromotionEntity, a city list, and
 * two per-city calls.
 */
package com.veldatix.android.data.remote.api;

import app.model.FeaturedAlbumEntity;
import app.model.FeaturedDestinationEntity;
import app.model.FeaturedMomentGroupEntity;
import app.model.FeaturedPhotoSpotEntity;
import app.model.FeaturedPromotionEntity;
import app.model.PhotographerGuaranteeEntity;
import app.model.ProductOffersEntity;
import app.model.PromotionDetailEntity;

import java.util.List;

public interface FeaturedApi {

    public io.reactivex.Single<List<FeaturedMomentGroupEntity>> getPhotoSpotList();

    public io.reactivex.Single<FeaturedPhotoSpotEntity> getFeaturedPhotoSpot();

    public io.reactivex.Single<ProductOffersEntity> getProductsOffers();

    public io.reactivex.Single<PhotographerGuaranteeEntity> getPhotographerGuarantee();

    public io.reactivex.Single<FeaturedPromotionEntity> getHomeInfo();

    /**
     * Takes an int city ID and returns a PromotionDetailEntity rather than a photo spot type.
     */
    public io.reactivex.Single<PromotionDetailEntity> getPhotoSpotDetail(int cityId);

    public io.reactivex.Single<List<FeaturedAlbumEntity>> getCityList();

    /**
     * Takes an int city ID as well and returns a list of FeaturedDestinationEntity.
     */
    public io.reactivex.Single<List<FeaturedDestinationEntity>> getPhotoSpotsByCity(int city);
}
