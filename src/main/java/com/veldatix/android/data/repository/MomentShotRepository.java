/*
 * Declares two one-shot lookups for a moment: shoot info for a shot id and moment id, and the
 * moment's photo gallery.
 */
package com.veldatix.android.data.repository;

import app.model.PhotoGalleryEntity;
import app.model.ShootInfo;

import java.util.List;

import io.reactivex.Single;

public interface MomentShotRepository {
  Single<ShootInfo> getMomentShot(String shotId, int momentId);

  Single<List<PhotoGalleryEntity>> getMomentShotGallery(int momentId);
}
