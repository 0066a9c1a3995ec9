package com.veldatix.android.data.repository;

import model.AlbumPhoto;
import app.model.ShootInfo;

import java.util.List;

import jg.x_2;

public interface MomentShotRepository {
  /**
   * A shot is looked up by a String id within an int moment id.
   */
  x_2<ShootInfo> getMomentShot(String shotId, int momentId);

  x_2<List<AlbumPhoto>> getMomentShotGallery(int momentId);
}
