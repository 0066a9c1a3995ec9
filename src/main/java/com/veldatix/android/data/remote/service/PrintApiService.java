/*
 * Retrofit declares the print-order endpoints: three plain GETs for history, shipping data and
 * print types, and two POSTs that send a PrintCartRequest as the request body to calculate or
 * create an order. A last form-encoded POST lists the districts of a city.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.request.PrintCartRequest;
import com.veldatix.android.data.remote.response.CalculateOrderResponse;
import com.veldatix.android.data.remote.response.CheckoutResponse;
import com.veldatix.android.data.remote.response.PrintAddressDistrictResponse;
import com.veldatix.android.data.remote.response.PrintAvailableAddressResponse;
import com.veldatix.android.data.remote.response.PrintOrderResponse;
import com.veldatix.android.data.remote.response.PrintTypeResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PrintApiService {

    @GET("v1/print_orders/history")
    Single<PrintOrderResponse.ListResponse> getPrintHistory();

    @GET("v1/print_orders/data")
    Single<PrintAvailableAddressResponse> getPrintAvailableShipping();

    @GET("v1/print_orders/types")
    Single<PrintTypeResponse.ListResponse> getPrintTypes();

    /**
     * The cart is serialized as a body through the Retrofit converter, not as form fields, and
     * create and calculate take the same request type.
     */
    @POST("v1/print_orders/create")
    Single<CheckoutResponse> create(@Body PrintCartRequest printCartRequest);

    @POST("v1/print_orders/calculate")
    Single<CalculateOrderResponse> calculate(@Body PrintCartRequest printCartRequest);

    /**
     * city_id is sent as the decimal text of the int.
     */
    @FormUrlEncoded
    @POST("v1/print_orders/districts")
    Single<PrintAddressDistrictResponse.ListResponse> getPrintDistricts(@Field("city_id") int cityId);
}
