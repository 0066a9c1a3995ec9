package com.veldatix.android.data.repository;

import app.model.PhotoGalleryEntity;
import app.model.SyreBexEntity;

import java.util.List;

import io.reactivex.Single;

public interface SyreBexRepository {
  Single<List<SyreBexEntity>> getSyreBex(int momentId, int albumId);

  /**
   * Looks up the gallery by userId, not by the moment and album ids that getSyreBex takes.
   */
  Single<List<PhotoGalleryEntity>> getSyreBexGallery(int userId);
}
