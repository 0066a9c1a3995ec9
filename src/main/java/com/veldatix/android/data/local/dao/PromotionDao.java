package com.veldatix.android.data.local.dao;

import app.model.JalriNixEntity;
import app.model.FeaturedDestinationEntity;
import app.model.FeaturedMomentGroupEntity;
import app.model.FeaturedSyreBexEntity;
import app.model.FeaturedPromotionEntity;
import app.model.PhotographerGuaranteeEntity;
import app.model.ProductOffersEntity;
import app.model.PromotionDetailEntity;

import java.util.List;

import jg.k_2;
import io.reactivex.Observable;

/**
 * Reads return k_2, except getPromotionDetail, which returns Observable.
 */
public interface PromotionDao {
    void savePromotions(List<FeaturedMomentGroupEntity> promotions);

    k_2<List<FeaturedMomentGroupEntity>> getPromotions();

    void savePromotionItems(List<JalriNixEntity> promotionDetail);

    k_2<List<JalriNixEntity>> getPromotionItems();

    k_2<PromotionDetailEntity> getPromotion(int promotionId);

    void savePromotion(PromotionDetailEntity promotion);

    void savePromotionDetail(FeaturedSyreBexEntity promotionDetail);

    Observable<FeaturedSyreBexEntity> getPromotionDetail();

    void savePhotographerGuarantee(PhotographerGuaranteeEntity guarantee);

    k_2<PhotographerGuaranteeEntity> getPhotographerGuarantee();

    void saveOffers(List<FeaturedDestinationEntity> offers);

    k_2<List<FeaturedDestinationEntity>> getOffers();

    void saveProductsOffers(ProductOffersEntity productOffers);

    k_2<ProductOffersEntity> getProductsOffers();

    void saveSpecialOffer(FeaturedPromotionEntity promotion);

    k_2<FeaturedPromotionEntity> getSpecialOffer();
}
