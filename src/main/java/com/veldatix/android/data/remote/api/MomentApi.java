package com.veldatix.android.data.remote.api;

import app.model.AlbumPhoto;
import app.model.MomentAlbumSectionEntity;
import app.model.MomentDetail2;
import app.model.MomentListEntity;
import app.model.SuggestedMomentEntity;

import java.util.List;

public interface MomentApi {

    public io.reactivex.Single<MomentListEntity> getMoments();

    /**
     * Moment lists and photos are keyed by momentId, while the detail and album calls take
     * escapeId.
     */
    public io.reactivex.Single<List<SuggestedMomentEntity>> getMomentList(String momentId);

    public io.reactivex.Single<MomentDetail2> getMomentDetail(String escapeId);

    /**
     * Paged by an int page, as getMomentPhotos is.
     */
    public io.reactivex.Single<MomentAlbumSectionEntity> getMomentAlbum(String escapeId, int page);

    public io.reactivex.Single<List<AlbumPhoto>> getMomentPhotosByTag(String taggedUserId);

    public io.reactivex.Single<List<AlbumPhoto>> getMomentPhotos(String momentId, int page);

}
