package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.MomentShotDao;
import com.veldatix.android.data.remote.api.MomentShotApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds MomentShotRepositoryImpl. Here the api provider comes before the dao provider.
 */
public final class MomentShotRepositoryImplFactory implements d_2<MomentShotRepositoryImpl> {
  public final a_2<MomentShotApi> remoteApiProvider;

  public final a_2<MomentShotDao> shotDaoProvider;

  public MomentShotRepositoryImplFactory(a_2<MomentShotApi> remoteApiProvider,
      a_2<MomentShotDao> shotDaoProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.shotDaoProvider = shotDaoProvider;
  }

  public static MomentShotRepositoryImplFactory create(a_2<MomentShotApi> remoteApiProvider,
      a_2<MomentShotDao> shotDaoProvider) {
    return new MomentShotRepositoryImplFactory(remoteApiProvider, shotDaoProvider);
  }

  public static MomentShotRepositoryImpl newInstance(MomentShotApi remoteApi,
      MomentShotDao shotDao) {
    return new MomentShotRepositoryImpl(remoteApi, shotDao);
  }

  @Override
  public MomentShotRepositoryImpl get() {
    // Each call builds a new repository, passing the api first and then the dao.
    return newInstance(remoteApiProvider.get(), shotDaoProvider.get());
  }
}
