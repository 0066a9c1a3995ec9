/*
 * Fetches greeting cards and one template's details. Each call takes its full URL from the caller
 * through @Url, either absolute or resolved against the base URL.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.GreetingCardTemplateDetailDataResponse;
import com.veldatix.android.data.remote.response.GreetingCardsDataResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GreetingCardApiService {

    @GET
    Single<GreetingCardsDataResponse> getGreetingCard(@Url String url);

    @GET
    Single<GreetingCardTemplateDetailDataResponse> getGreetingCardTemplateDetail(@Url String url);
}
