/*
 * Declares an RxJava source of UspEntity lists for one user and a city ids string.
 */
package com.veldatix.android.data.repository;

import java.util.List;

import app.model.UspEntity;

public interface UspRepository {
  io.reactivex.Observable<List<UspEntity>> getUsp(String userId, String cityIds);
}
