package com.veldatix.android.data.local.dao;

import app.model.PhotoGalleryEntity;
import app.model.ShootInfo;

import java.util.List;

import io.reactivex.Maybe;

/**
 * Shots are keyed by bookingCode and galleries by albumId. Reads return Maybe.
 */
public interface MomentShotDao {
    void saveMomentShot(ShootInfo momentShotDetail, String bookingCode, boolean isClear);

    void saveMomentShotGallery(List<PhotoGalleryEntity> galleryEntities, int albumId);

    Maybe<ShootInfo> getMomentShot(String bookingCode, int total);

    Maybe<List<PhotoGalleryEntity>> getMomentShotGallery(int albumId);
}
