/*
 * Turns CityApiService calls for city detail, filtered search, photographers, moments, filter
 * options and regions into Singles of domain entities. Each method makes one service call and maps
 * the response with a toEntity-style converter. Every method then sends its errors through
 * toSEException.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.data.remote.request.CityFilterRequest
import com.veldatix.android.data.remote.response.CitiesFilterOptionsResponse
import com.veldatix.android.data.remote.response.CityDetailResponse
import com.veldatix.android.data.remote.response.CityFilterResultResponse
import com.veldatix.android.data.remote.response.CitySuggestionResponse
import com.veldatix.android.data.remote.response.PortfolioResponse
import com.veldatix.android.data.remote.response.RegionResponse
import com.veldatix.android.data.remote.service.CityApiService
import io.reactivex.Single
import app.model.CitiesFilterOptionsEntity
import app.model.CityDetailEntity
import app.model.CityFilterResultEntity
import app.model.CityNearbyEntity
import app.model.PhotoGalleryEntity
import app.model.RegionEntity

internal class CityApiImpl(
  private val mCityApiService: CityApiService
) : CityApi {
  /**
   * Only the first city in the response is converted: cities = [a, b] gives a.toEntity(), and b is
   * ignored. When cities is null or empty, the lambda yields null and toEntity is not called.
   */
  override fun getCityDetail(slug: String): Single<CityDetailEntity?> {
    return mCityApiService.getCity(slug)
      // map turns the response into entities, onErrorResumeNext turns any error into an SEException
      .map { response: CityDetailResponse.ListResponse ->
        response.cities?.takeIf { it.isNotEmpty() }?.get(0)?.toEntity()
      }
      .onErrorResumeNext { throwable: Throwable -> Single.error(throwable.toSEException()) }
  }

  /**
   * The sort key, the filter map of keys to value lists, the page size and the page number go into
   * one CityFilterRequest. The whole response is then converted by its own toEntity.
   */
  override fun searchPhotos(
    sortby: String, filter: Map<String, List<String>>, limit: Int, page: Int
  ): Single<CityFilterResultEntity?> {
    return mCityApiService.getCityFilterResult(CityFilterRequest(sortby, filter, limit, page))
      .map(CityFilterResultResponse::toEntity)
      .onErrorResumeNext { throwable: Throwable -> Single.error(throwable.toSEException()) }
  }

  /**
   * Calls the getCitySuggestion endpoint and converts its citySuggestionList into CityNearbyEntity
   * items.
   */
  override fun getCityPhotographers(slug: String): Single<List<CityNearbyEntity>> {
    return mCityApiService.getCitySuggestion(slug)
      .map { response: CitySuggestionResponse.ListResponse ->
        CitySuggestionResponse.Companion.toEntity(
          response.citySuggestionList
        )
      }
      .onErrorResumeNext { throwable: Throwable ->
        Single.error(
          throwable.toSEException()
        )
      }
  }

  /**
   * The explicit type argument on map widens the result to a nullable list of nullable entries, so
   * it matches the declared return type.
   */
  override fun getCityMoments(slug: String): Single<List<PhotoGalleryEntity?>?> {
    return mCityApiService.getCityPortfolios(slug)
      .map<List<PhotoGalleryEntity?>?> { response: PortfolioResponse.CityListResponse ->
        PortfolioResponse.Companion.toEntities(
          response.portfolios
        )
      }
      .onErrorResumeNext { throwable: Throwable -> Single.error(throwable.toSEException()) }
  }

  override fun getCitiesFilterOption(
    regionSlug: String, countrySlug: String
  ): Single<CitiesFilterOptionsEntity?> {
    return mCityApiService.getCitiesFilterOption(regionSlug, countrySlug)
      .map { response: CitiesFilterOptionsResponse ->
        response
          .toEntity()
      }
      .onErrorResumeNext { throwable: Throwable -> Single.error(throwable.toSEException()) }
  }

  /**
   * A null regions field is replaced with an empty list before conversion, so the converter never
   * receives null here.
   */
  override fun getRegions(): Single<List<RegionEntity>> {
    return mCityApiService.getRegions()
      .map { response: RegionResponse.ListResponse ->
        RegionResponse.Companion.toEntity(
          response.regions ?: emptyList()
        )
      }
      .onErrorResumeNext { throwable: Throwable -> Single.error(throwable.toSEException()) }
  }
}
