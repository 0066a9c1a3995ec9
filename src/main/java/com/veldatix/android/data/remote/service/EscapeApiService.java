/*
 * Retrofit calls for escapes and their orders: listing, order card data, photo albums, guest
 * invitations, and reading or replacing babies data. Escape calls use an escape code or number in
 * the path. The v2 calls use an order code.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.request.SubmitBabiesDataRequest;
import com.veldatix.android.data.remote.response.BabiesDataResponse;
import com.veldatix.android.data.remote.response.EscapeResponse;
import com.veldatix.android.data.remote.response.InvitationResponse;
import com.veldatix.android.data.remote.response.PhotoAlbumDetailResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface EscapeApiService {

    @GET("v1/escapes")
    Single<EscapeResponse.ListResponse> getEscapes();

    /**
     * Returns the same EscapeResponse type as the items of getEscapes, but keyed by a main-order
     * code.
     */
    @GET("v2/main-order/{order_code}")
    Single<EscapeResponse> getDataCardOrderChat(
            @Path("order_code") String orderCode
    );

    /**
     * getPhotoDetailAlbum and getAlbumPhotoSession both parse into PhotoAlbumDetailResponse. One
     * is keyed by escape code, the other by main-order code.
     */
    @GET("v1/escapes/{code}")
    Single<PhotoAlbumDetailResponse> getPhotoDetailAlbum(@Path("code") String code);

    @GET("v2/main-order/{order_code}/photo-album")
    Single<PhotoAlbumDetailResponse> getAlbumPhotoSession(@Path("order_code") String code);

    /**
     * Retrofit repeats the field once per list item, so ["a@x", "b@x"] becomes
     * emails[]=a@x&emails[]=b@x.
     */
    @FormUrlEncoded
    @POST("v1/escapes/{number}/invite")
    Single<InvitationResponse> sendInvitation(@Path("number") String number, @Field("emails[]") List<String> emails);

    /**
     * Unlike sendInvitation, this call sends exactly one address in the plain "email" field.
     */
    @FormUrlEncoded
    @POST("v1/escapes/{number}/disinvite")
    Single<InvitationResponse> removeInvitation(@Path("number") String number, @Field("email") String email);

    @GET("v2/orders/{orderCode}/babies")
    Single<BabiesDataResponse> getBabiesData(@Path("orderCode") String orderCode);

    /**
     * Replaces the babies data with the request body. As a Completable it reports only success or
     * an error and parses no reply.
     */
    @PUT("v2/orders/{orderCode}/babies")
    Completable submitBabiesData(@Path("orderCode") String orderCode, @Body SubmitBabiesDataRequest request);
}
