/*
 * Dagger factory for MomentShotRepositoryImpl. It stores a MomentShotApi provider and a
 * MomentShotDao provider, and each get() reads both and passes them to newInstance, API first.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.MomentShotDao;
import com.veldatix.android.data.remote.api.MomentShotApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MomentShotRepositoryImplFactory implements Factory<MomentShotRepositoryImpl> {
  public final Provider<MomentShotApi> remoteApiProvider;

  public final Provider<MomentShotDao> shotDaoProvider;

  public MomentShotRepositoryImplFactory(Provider<MomentShotApi> remoteApiProvider,
      Provider<MomentShotDao> shotDaoProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.shotDaoProvider = shotDaoProvider;
  }

  public static MomentShotRepositoryImplFactory create(Provider<MomentShotApi> remoteApiProvider,
      Provider<MomentShotDao> shotDaoProvider) {
    return new MomentShotRepositoryImplFactory(remoteApiProvider, shotDaoProvider);
  }

  public static MomentShotRepositoryImpl newInstance(MomentShotApi remoteApi,
      MomentShotDao shotDao) {
    return new MomentShotRepositoryImpl(remoteApi, shotDao);
  }

  @Override
  public MomentShotRepositoryImpl get() {
    // Builds a fresh repository on each call; sharing of the API or DAO is left to the providers'
    // scope.
    return newInstance(remoteApiProvider.get(), shotDaoProvider.get());
  }
}
