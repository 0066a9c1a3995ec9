/*
 * Declares a photographer profile lookup by int ID that returns an RxJava Observable.
 */
package com.veldatix.android.data.remote.api;

import app.model.PhotographerProfileEntity;

import io.reactivex.Observable;

public interface PhotographerProfileApi {

    public Observable<PhotographerProfileEntity> photographerProfile(int photographerId);

}
