/*
 * Dagger factory for MomentRepoImpl holding providers for a moment API, a MomentDao and a
 * MomentAlbumDao. Each get() reads all three once and passes them to newInstance, which calls the
 * constructor with the API first and then the two DAOs.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.MomentAlbumDao;
import com.veldatix.android.data.local.dao.MomentDao;
import com.veldatix.android.data.remote.api.MomentApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MomentRepoImplFactory implements Factory<MomentRepoImpl> {
  public final Provider<MomentApi> remoteApiProvider;

  /**
   * albumDaoProvider yields MomentDao and shotDaoProvider yields MomentAlbumDao, so go by the
   * types, not the field names, when changing this wiring.
   */
  public final Provider<MomentDao> albumDaoProvider;

  public final Provider<MomentAlbumDao> shotDaoProvider;

  public MomentRepoImplFactory(Provider<MomentApi> remoteApiProvider,
      Provider<MomentDao> albumDaoProvider, Provider<MomentAlbumDao> shotDaoProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.shotDaoProvider = shotDaoProvider;
  }

  public static MomentRepoImplFactory create(Provider<MomentApi> remoteApiProvider,
      Provider<MomentDao> albumDaoProvider, Provider<MomentAlbumDao> shotDaoProvider) {
    return new MomentRepoImplFactory(remoteApiProvider, albumDaoProvider, shotDaoProvider);
  }

  public static MomentRepoImpl newInstance(MomentApi remoteApi, MomentDao albumDao,
      MomentAlbumDao shotDao) {
    return new MomentRepoImpl(remoteApi, albumDao, shotDao);
  }

  @Override
  public MomentRepoImpl get() {
    // Builds a new repository on every call from the current values of the three providers.
    return newInstance(remoteApiProvider.get(), albumDaoProvider.get(), shotDaoProvider.get());
  }
}
