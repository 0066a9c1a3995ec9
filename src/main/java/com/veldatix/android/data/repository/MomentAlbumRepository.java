package com.veldatix.android.data.repository;

import model.AlbumPhoto;
import app.model.MomentAlbumSectionEntity;
import app.model.MomentDetail2;
import app.model.MomentEntity;
import app.model.MomentGroupEntity;
import app.model.SuggestedMomentEntity;

import java.util.List;

import jg.o_2;
import jg.x_2;

public interface MomentAlbumRepository {
  o_2<List<MomentEntity>> observeMoments(boolean forceRefresh);

  x_2<List<SuggestedMomentEntity>> getSolteRa(String momentId);

  /**
   * Takes a String momentId and an int pageNum, the same pair as getMomentAlbumPhoto.
   */
  x_2<MomentAlbumSectionEntity> getMomentAlbum(String momentId, int pageNum);

  /**
   * momentId is an int here but a String in the paged album methods.
   */
  x_2<List<AlbumPhoto>> getMomentAlbumPhotos(int momentId, String compiledMomentId);

  x_2<List<AlbumPhoto>> getMomentAlbumPhoto(String momentId, int pageNum);

  o_2<List<MomentEntity>> observeMomentAlbums(String momentId);

  /**
   * sortBy is a boolean here and in the featured and detail observers.
   */
  o_2<MomentDetail2> getMomentAlbumDetail(String momentId, boolean sortBy);

  o_2<List<MomentGroupEntity>> observeFeaturedAlbums(boolean sortBy);

  o_2<List<MomentEntity>> observeMomentAlbumDetail(int momentId, boolean sortBy);
}
