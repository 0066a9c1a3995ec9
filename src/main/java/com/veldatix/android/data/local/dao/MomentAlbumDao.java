package com.veldatix.android.data.local.dao;

import app.model.MomentAlbumSectionEntity;
import app.model.PhotoGalleryEntity;

import java.util.List;

import jg.k_2;

/**
 * Albums are keyed by portfolioId and galleries by albumId. Reads return k_2.
 */
public interface MomentAlbumDao {
    void saveMomentAlbum(MomentAlbumSectionEntity albumDetail, String portfolioId, boolean isClear);

    k_2<MomentAlbumSectionEntity> getMomentAlbum(String portfolioId, int total);

    void saveMomentGallery(List<PhotoGalleryEntity> galleryEntities, int albumId);

    k_2<List<PhotoGalleryEntity>> getMomentGallery(int albumId);

}
