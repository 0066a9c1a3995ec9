package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.SavedItemDao;

import gh.a_2;
import hg.d_2;

/**
 * Builds SearchRepositoryImpl from a SavedItemDao provider and a scheduler provider, whatever the
 * class name suggests.
 */
public final class ScheduledRepositoryFactory implements d_2<SearchRepositoryImpl> {
  public final a_2<SavedItemDao> daoProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public ScheduledRepositoryFactory(a_2<SavedItemDao> daoProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.daoProvider = daoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ScheduledRepositoryFactory create(a_2<SavedItemDao> daoProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new ScheduledRepositoryFactory(daoProvider, schedulerProvider);
  }

  public static SearchRepositoryImpl newInstance(SavedItemDao dao,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchRepositoryImpl(dao, schedulerProvider);
  }

  @Override
  public SearchRepositoryImpl get() {
    // Every call builds a new repository. The dao is fetched first, then the scheduler, in
    // constructor order.
    return newInstance(daoProvider.get(), schedulerProvider.get());
  }
}
