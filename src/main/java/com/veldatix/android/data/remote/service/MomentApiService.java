/*
 * Retrofit GET calls for moments: the v3 list, one moment's details, its albums capped by a limit,
 * one album's photos, its portfolio photos, and suggestions. Most key on a moment slug in the
 * path.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.AlbumPhotoResponse;
import com.veldatix.android.data.remote.response.MomentAlbumSectionResponse;
import com.veldatix.android.data.remote.response.MomentDetailResponse;
import com.veldatix.android.data.remote.response.MomentListResponse;
import com.veldatix.android.data.remote.response.PortfolioResponse;
import com.veldatix.android.data.remote.response.SuggestedMomentResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MomentApiService {

    @GET("v2/moments/{slug}/albums")
    Single<MomentAlbumSectionResponse> getMomentAlbum(@Path("slug") String slug, @Query("limit") int limit);

    @GET("v2/moments/{slug}/albums/{moment_album_id}")
    Single<AlbumPhotoResponse.ListResponse> getMomentAlbumPhoto(@Path("slug") String slug, @Path("moment_album_id") int momentAlbumId);

    /**
     * Takes the id as a String, placed in the path as given.
     */
    @GET("v2/moments/{id}")
    Single<MomentDetailResponse> getMomentDetail(@Path("id") String id);

    @GET("v2/moments/{slug}/photos")
    Single<PortfolioResponse.MomentListResponse> getMomentPortfolio(@Path("slug") String slug);

    /**
     * A null exclude is left out of the URL by Retrofit, so the request asks for suggestions
     * without an exclusion.
     */
    @GET("v2/suggest-moments")
    Single<SuggestedMomentResponse.ListResponse> getMomentSuggestion(@Query("exclude") String exclude);

    @GET("v3/moments")
    Single<MomentListResponse> getMoments();
}
