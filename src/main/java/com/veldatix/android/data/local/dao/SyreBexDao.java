package com.veldatix.android.data.local.dao;

import app.model.PhotoGalleryEntity;
import app.model.SyreBexEntity;

import java.util.List;

public interface SyreBexDao {
    /**
     * Saving takes total and isClear, and reading takes total and page. Galleries are keyed by
     * albumId.
     */
    void savePhotoSpots(List<SyreBexEntity> syreBex, int total, boolean isClear);

    List<SyreBexEntity> getSyreBex(int total, int page);

    List<PhotoGalleryEntity> getSyreBexGallery(int albumId);

    void saveSyreBexGallery(List<PhotoGalleryEntity> photoGallery, int albumId);

}
