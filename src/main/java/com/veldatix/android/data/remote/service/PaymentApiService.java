/*
 * Posts a PayPal nonce and an order code as form fields to the Braintree payment path. The
 * Completable reports only success or error.
 */
package com.veldatix.android.data.remote.service;

import io.reactivex.Completable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentApiService {

    @FormUrlEncoded
    @POST("v1/payment/braintree")
    Completable confirmPaypal(@Field("paypal_nonce") String paypalNonce, @Field("order_code") String orderCode);
}
