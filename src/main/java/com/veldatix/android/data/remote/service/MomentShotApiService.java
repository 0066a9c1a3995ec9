/*
 * Fetches moment shots by slug, capped by an always-sent int limit, and the gallery of one shot by
 * its int id in the path.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.MomentShotSectionResponse;
import com.veldatix.android.data.remote.response.PhotoSpotGalleryResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MomentShotApiService {

    @GET("v2/moment-shots")
    Single<MomentShotSectionResponse> getMomentShot(@Query("slug") String slug, @Query("limit") int limit);

    @GET("v2/moment-shots/{moment_shot_id}/gallery")
    Single<PhotoSpotGalleryResponse> getMomentShotGallery(@Path("moment_shot_id") int momentShotId);
}
