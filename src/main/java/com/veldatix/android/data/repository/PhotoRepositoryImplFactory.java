/*
 * Dagger factory for PhotoRepositoryImpl that reads a PhotoPurchaseApi provider and an EscapeDao
 * provider on each get() and passes both to newInstance, API first.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.EscapeDao;
import com.veldatix.android.data.remote.api.PhotoPurchaseApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PhotoRepositoryImplFactory implements Factory<PhotoRepositoryImpl> {
  public final Provider<PhotoPurchaseApi> photoApiProvider;

  public final Provider<EscapeDao> photoDaoProvider;

  public PhotoRepositoryImplFactory(Provider<PhotoPurchaseApi> photoApiProvider,
      Provider<EscapeDao> photoDaoProvider) {
    this.photoApiProvider = photoApiProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  public static PhotoRepositoryImplFactory create(Provider<PhotoPurchaseApi> photoApiProvider,
      Provider<EscapeDao> photoDaoProvider) {
    return new PhotoRepositoryImplFactory(photoApiProvider, photoDaoProvider);
  }

  /**
   * Static, so code that already holds the API and the DAO can build the repository directly.
   */
  public static PhotoRepositoryImpl newInstance(PhotoPurchaseApi photoApi, EscapeDao photoDao) {
    return new PhotoRepositoryImpl(photoApi, photoDao);
  }

  @Override
  public PhotoRepositoryImpl get() {
    return newInstance(photoApiProvider.get(), photoDaoProvider.get());
  }
}
