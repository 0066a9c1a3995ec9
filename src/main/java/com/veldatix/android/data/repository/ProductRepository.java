/*
 * Contract for product and pricing reads. Pricing, tax info and single-product detail come as
 * Observable; guarantee, packages, add-ons, offers and per-product discounts come as Single.
 */
package com.veldatix.android.data.repository;

import app.model.FeaturedAlbumEntity;
import app.model.FeaturedDestinationEntity;
import app.model.FeaturedMomentGroupEntity;
import app.model.FeaturedPhotoSpotEntity;
import app.model.FeaturedPromotionEntity;
import app.model.PhotographerGuaranteeEntity;
import app.model.ProductOffersEntity;
import app.model.PromotionDetailEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ProductRepository {

    Observable<FeaturedPhotoSpotEntity> getPricing();

    Observable<PromotionDetailEntity> getProductDetail(int no);

    Single<PhotographerGuaranteeEntity> getPhotographerGuarantee();

    Single<List<FeaturedMomentGroupEntity>> getPackages();

    Single<List<FeaturedAlbumEntity>> getAddOns();

    Observable<FeaturedPromotionEntity> getTaxInfo();

    Single<ProductOffersEntity> getProductsOffers();

    /**
     * Returns a list of FeaturedDestinationEntity for one product id.
     */
    Single<List<FeaturedDestinationEntity>> getDiscounts(int productId);
}
