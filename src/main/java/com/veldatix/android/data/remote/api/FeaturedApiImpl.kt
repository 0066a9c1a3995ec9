/*
 * Adapts the featured-content service to the FeaturedApi interface. Each method makes one service
 * call and maps its Single response into app.model entities through the response types' toEntity
 * converters. The class keeps no state besides the injected service, so the methods need no
 * particular call order.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.data.remote.service.FeaturedApiService
import io.reactivex.Single
import app.model.FeaturedAlbumEntity
import app.model.FeaturedDestinationEntity
import app.model.FeaturedMomentGroupEntity
import app.model.FeaturedPhotoSpotEntity
import app.model.FeaturedPromotionEntity
import app.model.PhotographerGuaranteeEntity
import app.model.ProductOffersEntity
import app.model.PromotionDetailEntity

class FeaturedApiImpl(private val mFeaturedApiService: FeaturedApiService) : FeaturedApi {
  override fun getPhotoSpotList(): Single<List<FeaturedMomentGroupEntity>> {
    // The photo spot list is read from the featured-moment endpoint, and each item in
    // featuredMoments is converted in response order.
    return mFeaturedApiService.getFeaturedMoment().map { featuredMomentResponse ->
      featuredMomentResponse.featuredMoments?.map { it.toEntity() }
    }
  }

  /**
   * Cities are read from the albums list of the featured-album endpoint.
   */
  override fun getCityList(): Single<List<FeaturedAlbumEntity>> {
    return mFeaturedApiService.getFeaturedAlbum()
      .map { featuredAlbumResponse ->
        featuredAlbumResponse.albums?.map { it.toEntity() }
      }
  }

  override fun getPhotoSpotsByCity(cityId: Int): Single<List<FeaturedDestinationEntity>> {
    return mFeaturedApiService.getFeaturedDestination(cityId).map { featuredDestinationResponse ->
      featuredDestinationResponse.featuredDestinations?.map { it.toEntity() }
    }
  }

  override fun getHomeInfo(): Single<FeaturedPromotionEntity> {
    // Home info is the whole featured-promotions response, converted as one entity rather than
    // item by item.
    return mFeaturedApiService.getFeaturedPromotions().map { it.toEntity() }
  }

  override fun getPhotoSpotDetail(id: Int): Single<PromotionDetailEntity> {
    // The id goes unchanged to the promotion-by-id endpoint, so a spot's detail is that
    // promotion's detail.
    return mFeaturedApiService.getFeaturedPromotionsById(id)
      .map { featuredPromotionDetailByIdResponse ->
        featuredPromotionDetailByIdResponse.toEntity()
      }
  }

  override fun getFeaturedPhotoSpot(): Single<FeaturedPhotoSpotEntity> {
    return mFeaturedApiService.getFeaturedPhotoSpot()
      .map { featuredPhotoSpotResponse ->
        featuredPhotoSpotResponse.toEntity()
      }
  }

  override fun getPhotographerGuarantee(): Single<PhotographerGuaranteeEntity> =
    mFeaturedApiService.getPhotographerGuarantee().map { it.toEntity() }

  override fun getProductsOffers(): Single<ProductOffersEntity> =
    mFeaturedApiService.getProductsOffers().map { it.toEntity() }
}
