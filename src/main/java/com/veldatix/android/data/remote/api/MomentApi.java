package com.veldatix.android.data.remote.api;

import app.model.AlbumPhoto;
import app.model.MomentAlbumSectionEntity;
import app.model.MomentDetail2;
import app.model.MomentListEntity;
import app.model.SuggestedMomentEntity;

import java.util.List;

public interface MomentApi {

    public jg.x_2<MomentListEntity> getMoments();

    /**
     * Moment lists and photos are keyed by momentId, while the detail and album calls take
     * escapeId.
     */
    public jg.x_2<List<SuggestedMomentEntity>> getMomentList(String momentId);

    public jg.x_2<MomentDetail2> getMomentDetail(String escapeId);

    /**
     * Paged by an int page, as getMomentPhotos is.
     */
    public jg.x_2<MomentAlbumSectionEntity> getMomentAlbum(String escapeId, int page);

    public jg.x_2<List<AlbumPhoto>> getMomentPhotosByTag(String taggedUserId);

    public jg.x_2<List<AlbumPhoto>> getMomentPhotos(String momentId, int page);

}
