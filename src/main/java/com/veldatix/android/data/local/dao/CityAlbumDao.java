package com.veldatix.android.data.local.dao;

import app.model.CityAlbumEntity;
import app.model.PhotoGalleryEntity;

import java.util.List;

import io.reactivex.Maybe;

/**
 * Reads return Maybe while writes are plain calls. Albums are keyed by cityId and galleries by
 * albumId.
 */
public interface CityAlbumDao {
    void saveCityAlbum(List<CityAlbumEntity> cityAlbumEntity, String cityId, boolean isClear);

    Maybe<List<CityAlbumEntity>> getCityAlbum(String cityId, int page);

    Maybe<List<PhotoGalleryEntity>> getGallery(int albumId);

    void saveGallery(List<PhotoGalleryEntity> galleryEntities, int albumId);

}
