/*
 * Declares two one-shot lookups keyed by a city key and an album id: one returns the album entries
 * and the other returns that album's photos.
 */
package com.veldatix.android.data.repository;

import app.model.PhotoGalleryEntity;
import app.model.CityAlbumEntity;

import java.util.List;

import io.reactivex.Single;

public interface CityAlbumRepository {
  Single<List<CityAlbumEntity>> getCityAlbum(String cityKey, int albumId);

  Single<List<PhotoGalleryEntity>> getCityAlbumPhoto(String cityKey, int albumId);
}
