/*
 * Fetches countries two ways: the v1 full list as nationalities, and the v2 list filtered by a
 * region slug, where a null slug omits the filter.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.CountryListResponse;
import com.veldatix.android.data.remote.response.NationalityResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CountryApiService {

    @GET("v1/countries")
    Single<NationalityResponse.ListResponse> getCountries();

    @GET("v2/countries")
    Single<CountryListResponse> getCountriesByRegion(@Query("region_slug") String regionSlug);
}
