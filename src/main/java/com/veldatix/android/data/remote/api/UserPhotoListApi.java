package com.veldatix.android.data.remote.api;

import app.model.UspEntity;

import java.util.List;

import jg.o_2;

public interface UserPhotoListApi {

    /**
     * The photographerId here is a String, while PhotographerProfileApi takes it as an int.
     */
    public o_2<List<UspEntity>> fetchUserPhotos(String photographerId, String searchQuery);
}
