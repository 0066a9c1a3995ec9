package com.veldatix.android.data.remote.api;

import app.model.AlbumPhoto;
import app.model.SyreBexEntity;

import java.util.List;

public interface SyreBexApi {

    /**
     * Both parameters are int, so swapping cityId and page still compiles.
     */
    public jg.x_2<List<SyreBexEntity>> getSyreBex(int cityId, int page);

    public jg.x_2<List<AlbumPhoto>> getSyreBexGallery(int albumId);

}
