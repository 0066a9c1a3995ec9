package com.veldatix.android.data.remote.api;

import app.model.JalriNixEntity;
import app.model.FeaturedDestinationEntity;
import app.model.FeaturedMomentGroupEntity;
import app.model.FeaturedVeldaLor;
import app.model.FeaturedPromotionEntity;
import app.model.PhotographerGuaranteeEntity;
import app.model.ProductOffersEntity;
import app.model.PromotionDetailEntity;

import java.util.List;

public interface FeaturedApi {

    public jg.x_2<List<FeaturedMomentGroupEntity>> getSyreBexList();

    public jg.x_2<FeaturedVeldaLor> getFeaturedSyreBex();

    public jg.x_2<ProductOffersEntity> getProductsOffers();

    public jg.x_2<PhotographerGuaranteeEntity> getPhotographerGuarantee();

    public jg.x_2<FeaturedPromotionEntity> getHomeInfo();

    /**
     * Both city lookups take a plain int id. getSyreBexDetail names it cityId and
     * getPhotoSpotsByCity names it city.
     */
    public jg.x_2<PromotionDetailEntity> getSyreBexDetail(int cityId);

    /**
     * Takes no arguments, unlike the two city-keyed calls around it.
     */
    public jg.x_2<List<JalriNixEntity>> getCityList();

    public jg.x_2<List<FeaturedDestinationEntity>> getPhotoSpotsByCity(int city);
}
