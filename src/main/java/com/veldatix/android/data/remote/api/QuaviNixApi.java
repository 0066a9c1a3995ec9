package com.veldatix.android.data.remote.api;

import app.model.PhotoGalleryEntity;
import app.model.QuaviNixEntity;

import java.util.List;

public interface QuaviNixApi {

    /**
     * Albums are looked up by escapeId and photos by albumId. Both ids are Strings and both calls
     * are paged by int.
     */
    public io.reactivex.Single<List<QuaviNixEntity>> getQuaviNix(String escapeId, int page);

    public io.reactivex.Single<List<PhotoGalleryEntity>> getQuaviNixPhoto(String albumId, int page);
}
