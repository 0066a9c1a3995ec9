/*
 * Retrofit GET calls for the featured home content: promotions, one promotion by id, destinations,
 * moments, albums, cities, product offers and the photographer guarantee. Only
 * getFeaturedPromotionsById and getFeaturedDestination take arguments.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.FeaturedAlbumResponse;
import com.veldatix.android.data.remote.response.FeaturedDestinationResponse;
import com.veldatix.android.data.remote.response.FeaturedMomentGroupResponse;
import com.veldatix.android.data.remote.response.FeaturedPhotoSpotResponse;
import com.veldatix.android.data.remote.response.FeaturedPromotionResponse;
import com.veldatix.android.data.remote.response.PhotographerGuaranteeResponse;
import com.veldatix.android.data.remote.response.ProductOffersResponse;
import com.veldatix.android.data.remote.response.PromotionResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeaturedApiService {

    @GET("v2/featured/promotions")
    Single<FeaturedPromotionResponse> getFeaturedPromotions();

    @GET("v2/photographer-guarantee")
    Single<PhotographerGuaranteeResponse> getPhotographerGuarantee();

    /**
     * The int id is written into the path, so id 12 requests v2/featured/promotions/12.
     */
    @GET("v2/featured/promotions/{promo_id}")
    Single<PromotionResponse> getFeaturedPromotionsById(@Path("promo_id") int id);

    /**
     * The limit is always sent, 0 included, because an int cannot be null.
     */
    @GET("v2/featured/destinations")
    Single<FeaturedDestinationResponse.ListingResponse> getFeaturedDestination(@Query("limit") int limit);

    @GET("v2/featured/moments")
    Single<FeaturedMomentGroupResponse.ListResponse> getFeaturedMoment();

    @GET("v2/featured/albums")
    Single<FeaturedAlbumResponse.ListResponse> getFeaturedAlbum();

    @GET("v2/featured/syrebex-cities")
    Single<FeaturedPhotoSpotResponse> getFeaturedPhotoSpot();

    @GET("v2/featured/product-offers")
    Single<ProductOffersResponse> getProductsOffers();
}
