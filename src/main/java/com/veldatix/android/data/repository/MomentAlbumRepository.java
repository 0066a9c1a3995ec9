/*
 * Declares moment album queries. Suggestions, paged album sections and photo pages are one-shot
 * Single lookups. Featured albums, album lists and album detail are Observables that can emit more
 * than once.
 */
package com.veldatix.android.data.repository;

import app.model.PhotoGalleryEntity;
import app.model.MomentAlbumSectionEntity;
import app.model.MomentDetailEntity;
import app.model.MomentEntity;
import app.model.MomentGroupEntity;
import app.model.SuggestedMomentEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface MomentAlbumRepository {
  Observable<List<MomentEntity>> getFeaturedAlbums(boolean forceRefresh);

  Single<List<SuggestedMomentEntity>> getSuggestedMoments(String momentId);

  Single<MomentAlbumSectionEntity> getMomentAlbum(String momentId, int pageNum);

  /**
   * Takes an int moment id plus a String id, unlike getMomentAlbumPhoto, which takes a String id
   * and a page number.
   */
  Single<List<PhotoGalleryEntity>> getMomentAlbumPhotos(int momentId, String compiledMomentId);

  /**
   * Paged by pageNum like getMomentAlbum, but returns photos rather than a section entity.
   */
  Single<List<PhotoGalleryEntity>> getMomentAlbumPhoto(String momentId, int pageNum);

  Observable<List<MomentEntity>> observeMomentAlbums(String momentId);

  Observable<MomentDetailEntity> getMomentAlbumDetail(String momentId, boolean sortBy);

  Observable<List<MomentGroupEntity>> observeFeaturedAlbums(boolean sortBy);

  Observable<List<MomentEntity>> observeMomentAlbumDetail(int momentId, boolean sortBy);
}
