/*
 * Fetches a city's albums, capped by a limit, and the photos of one album. The city slug and album
 * id are placed in the URL path, where Retrofit URL-encodes them.
 */
package com.veldatix.android.data.remote.service;

import com.veldatix.android.data.remote.response.AlbumPhotoResponse;
import com.veldatix.android.data.remote.response.CityAlbumResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CityAlbumApiService {

    @GET("v2/cities/{slug}/albums")
    Single<CityAlbumResponse.ListResponse> getCityAlbum(@Path("slug") String slug, @Query("limit") int limit);

    @GET("v2/cities/{slug}/albums/{albumId}")
    Single<AlbumPhotoResponse.ListResponse> getCityAlbumPhoto(@Path("slug") String slug, @Path("albumId") int albumId);
}
