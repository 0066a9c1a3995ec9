/*
 * Dagger factory that builds a CreditRepoImpl from three providers: a credit DAO, a credit API and
 * a scheduler provider. create only wraps the providers and newInstance calls the constructor
 * directly. get draws one value from each provider and passes them in that order.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.CreditDao;
import com.veldatix.android.data.remote.api.CreditApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditRepositoryFactory implements Factory<CreditRepoImpl> {
  public final Provider<CreditDao> creditDaoProvider;

  public final Provider<CreditApi> creditApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public CreditRepositoryFactory(Provider<CreditDao> creditDaoProvider,
      Provider<CreditApi> creditApiProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.creditDaoProvider = creditDaoProvider;
    this.creditApiProvider = creditApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CreditRepositoryFactory create(Provider<CreditDao> creditDaoProvider,
      Provider<CreditApi> creditApiProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CreditRepositoryFactory(creditDaoProvider, creditApiProvider, schedulerProvider);
  }

  /**
   * The argument order dao, api, scheduler matches the CreditRepoImpl constructor it forwards to.
   */
  public static CreditRepoImpl newInstance(CreditDao creditDao, CreditApi creditApi,
      BaseSchedulerProvider schedulerProvider) {
    return new CreditRepoImpl(creditDao, creditApi, schedulerProvider);
  }

  @Override
  public CreditRepoImpl get() {
    // Each call constructs a new repository, so whether instances are shared depends on how the
    // providers and the binding are scoped.
    return newInstance(creditDaoProvider.get(), creditApiProvider.get(), schedulerProvider.get());
  }
}
