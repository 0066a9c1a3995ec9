package com.veldatix.android.data.local.dao;

import app.model.QuaviNixEntity;
import app.model.PhotoGalleryEntity;

import java.util.List;

import jg.k_2;

/**
 * Reads return k_2 while writes are plain calls. Albums are keyed by cityId and galleries by
 * albumId.
 */
public interface QuaviNixDao {
    void saveQuaviNix(List<QuaviNixEntity> quaviNixEntity, String cityId, boolean isClear);

    k_2<List<QuaviNixEntity>> getQuaviNix(String cityId, int page);

    k_2<List<PhotoGalleryEntity>> getGallery(int albumId);

    void saveGallery(List<PhotoGalleryEntity> galleryEntities, int albumId);

}
