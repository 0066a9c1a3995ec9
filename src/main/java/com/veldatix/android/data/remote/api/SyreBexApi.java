package com.veldatix.android.data.remote.api;

import app.model.PhotoGalleryEntity;
import app.model.SyreBexEntity;

import java.util.List;

public interface SyreBexApi {

    /**
     * Both parameters are int, so swapping cityId and page still compiles.
     */
    public io.reactivex.Single<List<SyreBexEntity>> getSyreBex(int cityId, int page);

    public io.reactivex.Single<List<PhotoGalleryEntity>> getSyreBexGallery(int albumId);

}
