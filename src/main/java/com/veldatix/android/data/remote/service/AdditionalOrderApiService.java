/*
 * Retrofit calls that price and check out an additional order. Both are form-encoded POSTs that
 * send the order code and a credit flag and return an RxJava Single.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.CalculateOrderResponse;
import com.veldatix.android.data.remote.response.CheckoutResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdditionalOrderApiService {

    /**
     * Retrofit sends the boolean as the text true or false.
     */
    @FormUrlEncoded
    @POST("v1/additional_orders/checkout-calculate")
    Single<CalculateOrderResponse> calculateAdditionalOrder(@Field("order_code") String orderCode, @Field("use_credit") boolean useCredit);

    @FormUrlEncoded
    @POST("v1/additional_orders/checkout")
    Single<CheckoutResponse> checkoutAdditionalOrder(@Field("order_code") String orderCode, @Field("use_credit") boolean useCredit);
}
