package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.SyreBexGalleryResponse;
import com.veldatix.android.data.remote.response.SyreBexResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SyreBexApiService {

    @GET("v1/photo-spots")
    Single<SyreBexResponse.ListResponse> getSyreBex(@Query("city_id") int cityId, @Query("limit") int limit);

    @GET("v1/photo-spots/{photo_spot_id}/gallery")
    Single<SyreBexGalleryResponse> getSyreBexGallery(@Path("photo_spot_id") int syreBexId);

}
