/*
 * Dagger factory that builds a DomicileRepositoryImpl from a MomentListApi provider. create wraps
 * the provider, newInstance calls the constructor directly, and get takes one api and forwards it.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.remote.api.MomentListApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoRepositoryFactory implements Factory<DomicileRepositoryImpl> {
  public final Provider<MomentListApi> photoApiProvider;

  public PhotoRepositoryFactory(Provider<MomentListApi> photoApiProvider) {
    this.photoApiProvider = photoApiProvider;
  }

  public static PhotoRepositoryFactory create(Provider<MomentListApi> photoApiProvider) {
    return new PhotoRepositoryFactory(photoApiProvider);
  }

  public static DomicileRepositoryImpl newInstance(MomentListApi photoApi) {
    return new DomicileRepositoryImpl(photoApi);
  }

  @Override
  public DomicileRepositoryImpl get() {
    // Each call constructs a new repository.
    return newInstance(photoApiProvider.get());
  }
}
