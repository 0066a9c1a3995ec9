/*
 * Retrofit declares two form-encoded POST calls on a request order. Each sends the order code as
 * its only field, order_code; one asks the server to calculate the checkout and the other performs
 * it.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.CalculatePaymentRequestOrderResponse;
import com.veldatix.android.data.remote.response.CheckoutResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentRequestOrderApiService {
    @POST("v1/request_orders/checkout-calculate")
    @FormUrlEncoded
    Single<CalculatePaymentRequestOrderResponse> calculateAdditionalOrder(@Field("order_code") String orderCode);

    @POST("v1/request_orders/checkout")
    @FormUrlEncoded
    Single<CheckoutResponse> checkoutAdditionalOrder(@Field("order_code") String orderCode);
}
