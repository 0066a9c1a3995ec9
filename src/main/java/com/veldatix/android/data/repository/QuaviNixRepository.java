package com.veldatix.android.data.repository;

import model.AlbumPhoto;
import app.model.QuaviNixEntity;

import java.util.List;

import jg.x_2;

public interface QuaviNixRepository {
  /**
   * Both methods take the same cityKey and albumId pair.
   */
  x_2<List<QuaviNixEntity>> getQuaviNix(String cityKey, int albumId);

  x_2<List<AlbumPhoto>> getQuaviNixPhoto(String cityKey, int albumId);
}
