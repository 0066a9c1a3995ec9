/*
 * Retrofit declares the photo endpoints: downloading photos for an order, buying all or chosen
 * extra photos of the item numbered in the path, downloading a paid extra-photo order, and setting
 * a like status on one photo. Each purchase call has a -calculate twin with the same arguments
 * that returns a CalculateOrderResponse instead of a CheckoutResponse.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.CalculateOrderResponse;
import com.veldatix.android.data.remote.response.CheckoutResponse;
import com.veldatix.android.data.remote.response.ImagesResponse;
import com.veldatix.android.data.remote.response.PhotoResponse;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PhotoApiService {

    @POST("v1/photos")
    @FormUrlEncoded
    Single<ImagesResponse> downloadPhotos(@Field("order_number") String orderNumber, @Field("photos[]") List<Integer> photos);

    @POST("v1/escapes/{no}/buy_all-calculate")
    @FormUrlEncoded
    Single<CalculateOrderResponse> calculateBuyAllPhoto(@Path("no") String orderNumber, @Field("use_credit") boolean isUsingCredit);

    @POST("v1/escapes/{no}/buy_all")
    @FormUrlEncoded
    Single<CheckoutResponse> buyAllPhoto(@Path("no") String orderNumber, @Field("use_credit") boolean isUsingCredit);

    @POST("v1/escapes/{no}/purchase-calculate")
    @FormUrlEncoded
    Single<CalculateOrderResponse> calculateBuyExtraPhoto(@Path("no") String orderNumber, @Field("photos[]") List<Integer> cartToJson, @Field("use_credit") boolean isUsingCredit);

    @POST("v1/escapes/{no}/purchase")
    @FormUrlEncoded
    Single<CheckoutResponse> buyExtraPhoto(@Path("no") String orderNumber, @Field("photos[]") List<Integer> cartToJson, @Field("use_credit") boolean isUsingCredit);


    @POST("v1/extra-photos/download")
    @FormUrlEncoded
    Single<ImagesResponse> downloadExtraPhotos(@Field("picture_order_number") String pictureOrderNumber);

    @POST("v1/photos/{photoId}/like")
    @FormUrlEncoded
    Single<PhotoResponse.SingleResponse> likePhotos(@Path("photoId") int photoId, @Field("status") String status);
}
