/*
 * Declares moment RxJava Single calls: the moment list, suggested moments for a moment ID, detail
 * and paged album sections by escape ID, and photos either by tagged user or paged by moment ID.
 */
package com.veldatix.android.data.remote.api;

import app.model.PhotoGalleryEntity;
import app.model.MomentAlbumSectionEntity;
import app.model.MomentDetailEntity;
import app.model.MomentListEntity;
import app.model.SuggestedMomentEntity;

import java.util.List;

public interface MomentApi {

    public io.reactivex.Single<MomentListEntity> getMoments();

    public io.reactivex.Single<List<SuggestedMomentEntity>> getMomentList(String momentId);

    public io.reactivex.Single<MomentDetailEntity> getMomentDetail(String escapeId);

    public io.reactivex.Single<MomentAlbumSectionEntity> getMomentAlbum(String escapeId, int page);

    public io.reactivex.Single<List<PhotoGalleryEntity>> getMomentPhotosByTag(String taggedUserId);

    public io.reactivex.Single<List<PhotoGalleryEntity>> getMomentPhotos(String momentId, int page);

}
