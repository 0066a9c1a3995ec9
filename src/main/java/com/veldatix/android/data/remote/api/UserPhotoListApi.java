/*
 * Declares an Observable fetch of UspEntity photos by photographer ID and search query.
 */
package com.veldatix.android.data.remote.api;

import app.model.UspEntity;

import java.util.List;

import io.reactivex.Observable;

public interface UserPhotoListApi {

    public Observable<List<UspEntity>> fetchUserPhotos(String photographerId, String searchQuery);
}
