package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.EscapeDao;
import com.veldatix.android.data.remote.api.PhotoPurchaseApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds PhotoRepositoryImpl. photoDaoProvider supplies an EscapeDao, alongside the
 * PhotoPurchaseApi.
 */
public final class PhotoRepositoryImplFactory implements d_2<PhotoRepositoryImpl> {
  public final a_2<PhotoPurchaseApi> photoApiProvider;

  public final a_2<EscapeDao> photoDaoProvider;

  public PhotoRepositoryImplFactory(a_2<PhotoPurchaseApi> photoApiProvider,
      a_2<EscapeDao> photoDaoProvider) {
    this.photoApiProvider = photoApiProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  public static PhotoRepositoryImplFactory create(a_2<PhotoPurchaseApi> photoApiProvider,
      a_2<EscapeDao> photoDaoProvider) {
    return new PhotoRepositoryImplFactory(photoApiProvider, photoDaoProvider);
  }

  public static PhotoRepositoryImpl newInstance(PhotoPurchaseApi photoApi, EscapeDao photoDao) {
    return new PhotoRepositoryImpl(photoApi, photoDao);
  }

  @Override
  public PhotoRepositoryImpl get() {
    // Each call builds a new repository, passing the api first and then the dao.
    return newInstance(photoApiProvider.get(), photoDaoProvider.get());
  }
}
