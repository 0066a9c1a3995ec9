/*
 * Declares storage for featured promotion content, with one write and one read per entity type.
 * Several pairs have unlike names: saveFeaturedMoments goes with getPromotions, saveFeaturedAlbums
 * with getPromotionItems, saveFeaturedDestinations with getOffers, and saveFeaturedPromo with
 * getSpecialOffer.
 */
package com.veldatix.android.data.local.dao;

import app.model.FeaturedAlbumEntity;
import app.model.FeaturedDestinationEntity;
import app.model.FeaturedMomentGroupEntity;
import app.model.FeaturedPhotoSpotEntity;
import app.model.FeaturedPromotionEntity;
import app.model.PhotographerGuaranteeEntity;
import app.model.ProductOffersEntity;
import app.model.PromotionDetailEntity;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Reads return Maybe, except getPromotionDetail, which returns Observable.
 */
public interface PromotionDao {
    void saveFeaturedMoments(List<FeaturedMomentGroupEntity> promotions);

    Maybe<List<FeaturedMomentGroupEntity>> getPromotions();

    void saveFeaturedAlbums(List<FeaturedAlbumEntity> promotionDetail);

    Maybe<List<FeaturedAlbumEntity>> getPromotionItems();

    /**
     * The only read that takes a key, a promotion id; saveFeaturedPromoItem takes the entity with
     * no separate id.
     */
    Maybe<PromotionDetailEntity> getPromotion(int promotionId);

    void saveFeaturedPromoItem(PromotionDetailEntity promotion);

    void savePromotionDetail(FeaturedPhotoSpotEntity promotionDetail);

    /**
     * Emits FeaturedPhotoSpotEntity, the type that savePromotionDetail takes.
     */
    Observable<FeaturedPhotoSpotEntity> getPromotionDetail();

    void savePhotographerGuarantee(PhotographerGuaranteeEntity guarantee);

    Maybe<PhotographerGuaranteeEntity> getPhotographerGuarantee();

    void saveFeaturedDestinations(List<FeaturedDestinationEntity> offers);

    Maybe<List<FeaturedDestinationEntity>> getOffers();

    void saveProductOffers(ProductOffersEntity productOffers);

    Maybe<ProductOffersEntity> getProductsOffers();

    void saveFeaturedPromo(FeaturedPromotionEntity promotion);

    Maybe<FeaturedPromotionEntity> getSpecialOffer();
}
