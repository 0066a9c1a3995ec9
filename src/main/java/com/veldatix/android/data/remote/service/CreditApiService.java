/*
 * Fetches the user's credit history and credit total as two separate GET calls, each returning a
 * Single.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.CreditResponse;
import com.veldatix.android.data.remote.response.TotalCreditResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface CreditApiService {

    @GET("v1/credits")
    Single<CreditResponse.ListResponse> getHistoryCredit();

    @GET("v1/total_credit")
    Single<TotalCreditResponse> getTotalCredit();
}
