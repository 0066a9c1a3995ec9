package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.MomentAlbumDao;
import com.veldatix.android.data.local.dao.MomentDao;
import com.veldatix.android.data.remote.api.MomentApi;

import gh.a_2;
import hg.d_2;

/**
 * albumDaoProvider supplies MomentDao and shotDaoProvider supplies MomentAlbumDao, so the names do
 * not match the types.
 */
public final class MomentRepoImplFactory implements d_2<MomentRepoImpl> {
  public final a_2<MomentApi> remoteApiProvider;

  public final a_2<MomentDao> albumDaoProvider;

  public final a_2<MomentAlbumDao> shotDaoProvider;

  public MomentRepoImplFactory(a_2<MomentApi> remoteApiProvider,
      a_2<MomentDao> albumDaoProvider, a_2<MomentAlbumDao> shotDaoProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.shotDaoProvider = shotDaoProvider;
  }

  public static MomentRepoImplFactory create(a_2<MomentApi> remoteApiProvider,
      a_2<MomentDao> albumDaoProvider, a_2<MomentAlbumDao> shotDaoProvider) {
    return new MomentRepoImplFactory(remoteApiProvider, albumDaoProvider, shotDaoProvider);
  }

  public static MomentRepoImpl newInstance(MomentApi remoteApi, MomentDao albumDao,
      MomentAlbumDao shotDao) {
    return new MomentRepoImpl(remoteApi, albumDao, shotDao);
  }

  @Override
  public MomentRepoImpl get() {
    // Each call builds a new MomentRepoImpl, with arguments in constructor order: api, MomentDao,
    // then MomentAlbumDao.
    return newInstance(remoteApiProvider.get(), albumDaoProvider.get(), shotDaoProvider.get());
  }
}
