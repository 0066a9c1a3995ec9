/*
 * Contract with one read: a photographer profile looked up by numeric id and delivered as an
 * Observable.
 */
package com.veldatix.android.data.repository;

import app.model.PhotographerProfileEntity;

import io.reactivex.Observable;

public interface PhotographerProfileRepository {

    Observable<PhotographerProfileEntity> getPhotographerProfile(int photographerId);
}
