/*
 * Retrofit declares two rating calls for an item identified by its code: a GET that checks rating
 * state and a form-encoded POST that submits one. Both answer with a CheckRatingResponse.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.CheckRatingResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RatingApiService {

    /**
     * The code goes in the query string here, but in the path in createRating.
     */
    @GET("v1/escapes/check_rating")
    Single<CheckRatingResponse> checkRating(@Query("code") String escapeCode);

    @POST("v1/escapes/{code}/create_rating")
    @FormUrlEncoded
    Single<CheckRatingResponse> createRating(
            @Path("code") String escapeCode,
            @Field("photo_quality") int photoQuality,
            @Field("photographer_experience") int photographerExperience,
            @Field("want_to_repeat") int wantToRepeat,
            @Field("agree_marketing_purposes") boolean agreeMarketing,
            @Field("feedback") String feedback
    );
}
