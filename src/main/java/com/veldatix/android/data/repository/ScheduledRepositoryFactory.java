/*
 * Dagger factory for SearchRepositoryImpl. It stores a SavedItemDao provider and a scheduler
 * provider, and each get() reads both and passes them to newInstance, DAO first.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.SavedItemDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScheduledRepositoryFactory implements Factory<SearchRepositoryImpl> {
  public final Provider<SavedItemDao> daoProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ScheduledRepositoryFactory(Provider<SavedItemDao> daoProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.daoProvider = daoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ScheduledRepositoryFactory create(Provider<SavedItemDao> daoProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ScheduledRepositoryFactory(daoProvider, schedulerProvider);
  }

  public static SearchRepositoryImpl newInstance(SavedItemDao dao,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchRepositoryImpl(dao, schedulerProvider);
  }

  @Override
  public SearchRepositoryImpl get() {
    // Each call builds a new repository; whether the DAO and scheduler provider are shared depends
    // on how their providers are scoped.
    return newInstance(daoProvider.get(), schedulerProvider.get());
  }
}
