package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.QuaviNixDao;
import com.veldatix.android.data.remote.api.QuaviNixApi;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds QuaviNixRepositoryImpl from a QuaviNixDao, a QuaviNixApi and a scheduler provider.
 */
public final class QuaviNixRepositoryImplFactory implements Factory<QuaviNixRepositoryImpl> {
  public final Provider<QuaviNixDao> albumDaoProvider;

  public final Provider<QuaviNixApi> albumApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public QuaviNixRepositoryImplFactory(Provider<QuaviNixDao> albumDaoProvider,
      Provider<QuaviNixApi> albumApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.albumApiProvider = albumApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static QuaviNixRepositoryImplFactory create(Provider<QuaviNixDao> albumDaoProvider,
      Provider<QuaviNixApi> albumApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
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
