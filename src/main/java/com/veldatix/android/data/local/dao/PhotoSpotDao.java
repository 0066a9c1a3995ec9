/*
 * Local store of photo spots and their galleries; PhotoSpotRepoImpl writes network results here
 * and reads them back when a network call fails.
 */
package com.veldatix.android.data.local.dao;

import app.model.PhotoGalleryEntity;
import app.model.PhotoSpotEntity;

import java.util.List;

public interface PhotoSpotDao {
    void savePhotoSpots(List<PhotoSpotEntity> photoSpot, int total, boolean isClear);

    List<PhotoSpotEntity> getPhotoSpot(int total, int page);

    List<PhotoGalleryEntity> getPhotoSpotGallery(int albumId);

    void savePhotoSpotGallery(List<PhotoGalleryEntity> photoGallery, int albumId);

}
