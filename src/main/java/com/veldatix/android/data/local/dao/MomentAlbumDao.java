package com.veldatix.android.data.local.dao;

import app.model.MomentAlbumSectionEntity;
import app.model.PhotoGalleryEntity;

import java.util.List;

import io.reactivex.Maybe;

/**
 * Albums are keyed by portfolioId and galleries by albumId. Reads return Maybe.
 */
public interface MomentAlbumDao {
    void saveMomentAlbum(MomentAlbumSectionEntity albumDetail, String portfolioId, boolean isClear);

    Maybe<MomentAlbumSectionEntity> getMomentAlbum(String portfolioId, int total);

    void saveMomentGallery(List<PhotoGalleryEntity> galleryEntities, int albumId);

    Maybe<List<PhotoGalleryEntity>> getMomentGallery(int albumId);

}
