package com.veldatix.android.data.repository;

import model.AlbumPhoto;
import app.model.SyreBexEntity;

import java.util.List;

import jg.x_2;

public interface SyreBexRepository {
  x_2<List<SyreBexEntity>> getSyreBex(int momentId, int albumId);

  /**
   * Looks up the gallery by userId, not by the moment and album ids that getSyreBex takes.
   */
  x_2<List<AlbumPhoto>> getSyreBexGallery(int userId);
}
