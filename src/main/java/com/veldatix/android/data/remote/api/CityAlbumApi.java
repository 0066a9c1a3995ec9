/*
 * Declares paged RxJava Single lookups: city albums by escape ID and the photos of one album by
 * album ID.
 */
package com.veldatix.android.data.remote.api;

import app.model.PhotoGalleryEntity;
import app.model.CityAlbumEntity;

import java.util.List;

public interface CityAlbumApi {

    public io.reactivex.Single<List<CityAlbumEntity>> getCityAlbum(String escapeId, int page);

    public io.reactivex.Single<List<PhotoGalleryEntity>> getCityAlbumPhoto(String albumId, int page);
}
