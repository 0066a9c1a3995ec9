/*
 * Retrofit declares one GET that fetches a list for the slug in the path, passing metaTypes as the
 * page query value.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.UspResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UspApiService {
    @GET("v2/usp/{slug}")
    Observable<UspResponse.ListResponse> getUsp(@Path("slug") String slug, @Query("page") String metaTypes);
}
