package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.GreetingCardTemplateDetailDataResponse;
import com.veldatix.android.data.remote.response.GreetingCardsDataResponse;

import reactive.RxSingle;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GreetingCardApiService {

    @GET
    RxSingle<GreetingCardsDataResponse> getGreetingCard(@Url String url);

    @GET
    RxSingle<GreetingCardTemplateDetailDataResponse> getGreetingCardTemplateDetail(@Url String url);
}
