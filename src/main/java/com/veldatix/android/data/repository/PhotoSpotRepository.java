/*
 * Photo spot lists and galleries as Singles; PhotoSpotRepoImpl tries the network first and falls
 * back to the local DAO.
 */
package com.veldatix.android.data.repository;

import app.model.PhotoGalleryEntity;
import app.model.PhotoSpotEntity;

import java.util.List;

import io.reactivex.Single;

public interface PhotoSpotRepository {
  Single<List<PhotoSpotEntity>> getPhotoSpot(int momentId, int albumId);

  Single<List<PhotoGalleryEntity>> getPhotoSpotGallery(int userId);
}
