package com.veldatix.android.data.remote.api;

import app.model.PhotographerProfileEntity;

import jg.o_2;

public interface PhotographerProfileApi {

    /**
     * Takes the photographer id as an int, unlike the String id in UserPhotoListApi.
     */
    public o_2<PhotographerProfileEntity> photographerProfile(int photographerId);

}
