package com.veldatix.android.data.repository;

import model.AlbumPhoto;
import app.model.QuaviNixEntity;

import java.util.List;

import io.reactivex.Single;

public interface QuaviNixRepository {
  /**
   * Both methods take the same cityKey and albumId pair.
   */
  Single<List<QuaviNixEntity>> getQuaviNix(String cityKey, int albumId);

  Single<List<AlbumPhoto>> getQuaviNixPhoto(String cityKey, int albumId);
}
