/*
 * Remote source of photo spot lists and gallery photos as RxJava Singles, served by
 * PhotoSpotApiImpl over PhotoSpotApiService.
 */
package com.veldatix.android.data.remote.api;

import app.model.PhotoGalleryEntity;
import app.model.PhotoSpotEntity;

import java.util.List;

public interface PhotoSpotApi {

    public io.reactivex.Single<List<PhotoSpotEntity>> getPhotoSpot(int cityId, int page);

    public io.reactivex.Single<List<PhotoGalleryEntity>> getPhotoSpotGallery(int albumId);

}
