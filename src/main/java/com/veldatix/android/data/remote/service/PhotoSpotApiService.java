/*
 * Retrofit endpoints for photo spots: a city's spot list and one spot's photo gallery, each
 * answered by a Single.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.PhotoSpotGalleryResponse;
import com.veldatix.android.data.remote.response.PhotoSpotResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PhotoSpotApiService {

    /**
     * Both values go as query parameters, city_id and limit.
     */
    @GET("v1/photo-spots")
    Single<PhotoSpotResponse.ListResponse> getPhotoSpot(@Query("city_id") int cityId, @Query("limit") int limit);

    @GET("v1/photo-spots/{photo_spot_id}/gallery")
    Single<PhotoSpotGalleryResponse> getPhotoSpotGallery(@Path("photo_spot_id") int photoSpotId);

}
