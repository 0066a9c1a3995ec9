package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.QuaviNixDao;
import com.veldatix.android.data.remote.api.QuaviNixApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds QuaviNixRepositoryImpl from a QuaviNixDao, a QuaviNixApi and a scheduler provider.
 */
public final class QuaviNixRepositoryImplFactory implements d_2<QuaviNixRepositoryImpl> {
  public final a_2<QuaviNixDao> albumDaoProvider;

  public final a_2<QuaviNixApi> albumApiProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public QuaviNixRepositoryImplFactory(a_2<QuaviNixDao> albumDaoProvider,
      a_2<QuaviNixApi> albumApiProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.albumApiProvider = albumApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static QuaviNixRepositoryImplFactory create(a_2<QuaviNixDao> albumDaoProvider,
      a_2<QuaviNixApi> albumApiProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new QuaviNixRepositoryImplFactory(albumDaoProvider, albumApiProvider, schedulerProvider);
  }

  public static QuaviNixRepositoryImpl newInstance(QuaviNixDao albumDao, QuaviNixApi albumApi,
      BaseSchedulerProvider schedulerProvider) {
    return new QuaviNixRepositoryImpl(albumDao, albumApi, schedulerProvider);
  }

  @Override
  public QuaviNixRepositoryImpl get() {
    // Each call builds a new repository. The three types differ, so the compiler checks the
    // argument order.
    return newInstance(albumDaoProvider.get(), albumApiProvider.get(), schedulerProvider.get());
  }
}
