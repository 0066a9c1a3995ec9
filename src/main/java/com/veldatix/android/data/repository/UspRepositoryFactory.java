/*
 * Dagger factory that builds a UspRepositoryImpl from a ListingDao, a UserPhotoListApi and a
 * scheduler provider. create wraps the three providers, newInstance calls the constructor
 * directly, and get draws one value from each and forwards them in that order.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.ListingDao;
import com.veldatix.android.data.remote.api.UserPhotoListApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UspRepositoryFactory implements Factory<UspRepositoryImpl> {
  public final Provider<ListingDao> uspDaoProvider;

  /**
   * Supplies the UserPhotoListApi passed as the second constructor argument.
   */
  public final Provider<UserPhotoListApi> uspApiProvider;

  /**
   * Scheduler source handed to the repository as its third argument.
   */
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UspRepositoryFactory(Provider<ListingDao> uspDaoProvider,
      Provider<UserPhotoListApi> uspApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.uspDaoProvider = uspDaoProvider;
    this.uspApiProvider = uspApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static UspRepositoryFactory create(Provider<ListingDao> uspDaoProvider,
      Provider<UserPhotoListApi> uspApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UspRepositoryFactory(uspDaoProvider, uspApiProvider, schedulerProvider);
  }

  public static UspRepositoryImpl newInstance(ListingDao uspDao, UserPhotoListApi uspApi,
      BaseSchedulerProvider schedulerProvider) {
    return new UspRepositoryImpl(uspDao, uspApi, schedulerProvider);
  }

  @Override
  public UspRepositoryImpl get() {
    // Each call builds a new repository from freshly requested provider values.
    return newInstance(uspDaoProvider.get(), uspApiProvider.get(), schedulerProvider.get());
  }
}
