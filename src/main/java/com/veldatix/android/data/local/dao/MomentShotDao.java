package com.veldatix.android.data.local.dao;

import app.model.PhotoGalleryEntity;
import app.model.ShootInfo;

import java.util.List;

import jg.k_2;

/**
 * Shots are keyed by bookingCode and galleries by albumId. Reads return k_2.
 */
public interface MomentShotDao {
    void saveMomentShot(ShootInfo momentShotDetail, String bookingCode, boolean isClear);

    void saveMomentShotGallery(List<PhotoGalleryEntity> galleryEntities, int albumId);

    k_2<ShootInfo> getMomentShot(String bookingCode, int total);

    k_2<List<PhotoGalleryEntity>> getMomentShotGallery(int albumId);
}
