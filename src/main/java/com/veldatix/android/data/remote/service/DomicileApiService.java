/*
 * Sends every map entry as a query parameter to "autocomplete/json"; Retrofit throws
 * IllegalArgumentException if any key or value is null.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.DomicileListResponse;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DomicileApiService {
    @GET("autocomplete/json")
    Single<DomicileListResponse> getDomicile(@QueryMap Map<String, String> params);
}
