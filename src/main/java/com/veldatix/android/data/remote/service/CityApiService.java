/*
 * Retrofit calls for browsing cities: the region list, filter options per region or country, city
 * photos, city details, suggestions and filtered results. Most take a city slug as a query
 * parameter.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.request.CityFilterRequest;
import com.veldatix.android.data.remote.response.CitiesFilterOptionsResponse;
import com.veldatix.android.data.remote.response.CityDetailResponse;
import com.veldatix.android.data.remote.response.CityFilterResultResponse;
import com.veldatix.android.data.remote.response.CitySuggestionResponse;
import com.veldatix.android.data.remote.response.PortfolioResponse;
import com.veldatix.android.data.remote.response.RegionResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CityApiService {

    @GET("v2/regions")
    Single<RegionResponse.ListResponse> getRegions();

    @GET("v2/cities/filter-options")
    Single<CitiesFilterOptionsResponse> getCitiesFilterOption(@Query("region_slug") String regionSlug, @Query("country_slug") String countrySlug);

    @GET("v2/city-photos")
    Single<PortfolioResponse.CityListResponse> getCityPortfolios(@Query("slug") String slug);

    /**
     * Uses the v1 path and returns a list type, even though it takes a single slug.
     */
    @GET("v1/cities")
    Single<CityDetailResponse.ListResponse> getCity(@Query("slug") String slug);

    @GET("v2/suggest-cities")
    Single<CitySuggestionResponse.ListResponse> getCitySuggestion(@Query("slug") String slug);

    /**
     * The request object is sent as the POST body, serialized by the converter set on the Retrofit
     * instance.
     */
    @POST("v2/cities/filter-results")
    Single<CityFilterResultResponse> getCityFilterResult(@Body CityFilterRequest request);
}
